/*
 * Runs a portrait-locked activity that draws a spirograph, hosts a banner ad and shows a consent
 * form. onCreate finds the views, gives the palette to the color picker and sets starting values
 * on the drawing view. It then attaches listener objects that each get this activity and an
 * integer code choosing their job, queues a consent information update on the consent executor,
 * initializes ads and posts task code 0 onto the ad container. The lifecycle callbacks pass pause,
 * resume and destroy on to the banner's manager once an ad view exists. loadForm builds the
 * consent form in a WebView on the main thread and arms a ten-second timeout.
 */
package com.valrolio.spirograph;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdLogger;
import ads.AdView;
import ads.BannerController;
import ads.BannerManager;
import ads.MobileAds;

import app.InitCompleteListener;
import app.gesture.ButtonTouchListener;
import app.gesture.ConsentHandler;
import app.gesture.EditTextWatcher;
import app.gesture.ItemClickListener;
import app.gesture.SeekBarListener;
import app.gesture.SpirographTask;
import app.gesture.ToggleListener;

import consent.ConsentCore;
import consent.ConsentForm;
import consent.ConsentInfoUpdate;
import consent.ConsentInformation;
import consent.ConsentRequestParameters;
import consent.ErrorReport;
import consent.FormBuilder;
import consent.FormComponent;
import consent.FormData;
import consent.FormLoadListeners;
import consent.FormLoadTimeout;
import consent.FormLoader;
import consent.FormPageClient;
import consent.FormWebView;
import consent.MainThread;
import consent.UpdateExecutor;

public class Spirograph extends AppCompatActivity {

    /**
     * Set to this activity in onCreate, so it is null until then.
     */
    public Spirograph instance;
    public SpirographView spirographView;
    /**
     * Static, so every instance shares it; onCreate sets it to Typeface.DEFAULT.
     */
    public static Typeface defaultTypeface;
    /**
     * All flags start false except showDtag, whose starting value onCreate copies into the drawing
     * view before the checkbox listener is attached.
     */
    public boolean showDtag = true, running = false, autoRunning = false, sequenceStarted = false, colorsLocked = false;

    /**
     * Both handlers come from the no-argument constructor, so they bind to the looper of the
     * thread that builds the activity, which is the main thread.
     */
    public final Handler animHandler = new Handler();
    public final Handler handler = new Handler();


    /**
     * The colors go to the picker in this order through setColors in onCreate.
     */
    public final int[] colorPalette = {
            Color.RED,
            Color.GREEN,
            Color.BLUE,
            Color.YELLOW,
            Color.MAGENTA,
            Color.CYAN,
            Color.BLACK,
            Color.WHITE,
            Color.GRAY,
            Color.DKGRAY,
            Color.LTGRAY,
            Color.CYAN,
            Color.YELLOW,
            Color.parseColor("#FF9900"), // Orange-yellow
            Color.parseColor("#FFCC00"), // Vivid yellow
            Color.parseColor("#990000"), // Dark Red
            Color.parseColor("#CC6600"),
            Color.parseColor("#660000"),
            Color.parseColor("#FFD700"), // Gold (bright yellow)
            Color.parseColor("#C0C0C0"), // Silver (white-ish)
            Color.parseColor("#4B0082"), // Indigo (dark blue)
            Color.parseColor("#EE82EE") // Violet (light purple)
    };

    public RelativeLayout saveLayout, degreeDownLayout, degreeUpLayout, numberUpLayout, numberDownLayout;
    public RelativeLayout randomLayout, listFirstLayout, clearLayout, abbreviationLayout, symbolLayout,
            closeLayout, symbolDialogLayout;

    /**
     * Static, so it keeps the EditText from the latest onCreate, whichever instance ran it.
     */
    public static EditText editText;
    public TextView numbersTextView, degreesTextView;
    public SeekBar numbersSeekBar, degreeSeekBar;
    public ListView listView, symbolListView;

    public Dialog dialog;
    public CheckBox tagCheckBox;

    public ConsentInformation consentInformation;
    public FrameLayout adViewContainer;
    public AdView adView;

    public final String initialValue = "000";
    public String[] symbols;

    /**
     * These fields hold this activity from construction on, and each gets the code of its job:
     * 4 lowers the degree, 3 raises it, 2 lowers the numbers and 1 raises them.
     */
    public final SpirographTask degreeDownRunnable = new SpirographTask(this, 4);
    public final SpirographTask degreeUpRunnable = new SpirographTask(this, 3);
    public final SpirographTask numberDownRunnable = new SpirographTask(this, 2);
    public final SpirographTask numberUpRunnable = new SpirographTask(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, which would otherwise
        // find no views.
        setContentView(R.layout.spiro);
        instance = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        defaultTypeface = Typeface.DEFAULT;

        saveLayout = findViewById(R.id.laysave);
        degreeDownLayout = findViewById(R.id.laydegdwn);
        degreeUpLayout = findViewById(R.id.laydegup);
        numberUpLayout = findViewById(R.id.laynumbup);
        numberDownLayout = findViewById(R.id.laynumbdwn);
        randomLayout = findViewById(R.id.layrand);
        listFirstLayout = findViewById(R.id.laylstf);
        clearLayout = findViewById(R.id.layclr);
        abbreviationLayout = findViewById(R.id.layabb);
        symbolLayout = findViewById(R.id.laysymb);
        tagCheckBox = findViewById(R.id.chektag);

        symbolListView = findViewById(R.id.lstvsymb);

        closeLayout = findViewById(R.id.laycls);
        symbolDialogLayout = findViewById(R.id.laydlgsymb);

        numbersTextView = findViewById(R.id.txtvnumbrs);
        degreesTextView = findViewById(R.id.txtdegrees);

        editText = findViewById(R.id.edittxt);
        spirographView = findViewById(R.id.spirographView);

        // Initialize main controls
        numbersSeekBar = findViewById(R.id.numbersSeekBar);
        degreeSeekBar = findViewById(R.id.degreeSeekBar);

        // The picker is a local; after setColors it is reached only through the listener attached
        // further down.
        ColorPickerView colorPickerView = findViewById(R.id.colorPickerView);
        colorPickerView.setColors(colorPalette);

        // Radius and text size are both set to 1000 before the first redraw is asked for.
        spirographView.setCircleRadius(1000);
        spirographView.settextsize(1000);
        spirographView.invalidate();

        // The symbol dialog layout starts hidden.
        symbolDialogLayout.setVisibility(View.INVISIBLE);


        // Initial tag visibility
        boolean isChecked = showDtag;

        // Pass it on to the view
        spirographView.showDtag = isChecked;
        spirographView.invalidate();

        // Set an OnCheckedChangeListener to listen for changes
        tagCheckBox.setOnCheckedChangeListener(new ToggleListener(this));


        // Each ButtonTouchListener in onCreate gets a different code from 0 to 10; codes 6 to 9 go
        // to the four degree and number arrow layouts.
        degreeDownLayout.setOnTouchListener((new ButtonTouchListener(this, 6)));
        degreeUpLayout.setOnTouchListener((new ButtonTouchListener(this, 7)));
        numberDownLayout.setOnTouchListener((new ButtonTouchListener(this, 8)));
        numberUpLayout.setOnTouchListener((new ButtonTouchListener(this, 9)));


        // Set a listener for item clicks in the ListView
        symbolListView.setOnItemClickListener(new ItemClickListener(this, 1));

        // Set up the listener for the close deck layout
        closeLayout.setOnTouchListener((new ButtonTouchListener(this, 10)));

        // Consent request parameters without the under-age tag
        ConsentRequestParameters paramsBuilder = new ConsentRequestParameters();
        // The parameters are filled in on one object and then passed to the constructor that takes
        // it to build the object actually sent.
        paramsBuilder.tagForUnderAgeOfConsent = false;
        ConsentRequestParameters params = new ConsentRequestParameters(paramsBuilder);

        // ConsentCore.get(this) supplies the shared consent objects; the information object is
        // kept because its update executor is used next.
        consentInformation = ConsentCore.get(this).consentInformation.get();

        ConsentHandler successListener = new ConsentHandler(this);
        ConsentHandler failureListener = new ConsentHandler(this);

        // Request a consent information update on the consent executor
        UpdateExecutor executorHolder = consentInformation.updateExecutor;
        // The update runs as a task on the consent executor, which receives the executor holder,
        // this activity, the parameters and two separate ConsentHandler instances for success and
        // failure.
        executorHolder.executor.execute(new ConsentInfoUpdate(executorHolder, this, params, successListener, failureListener));


        // Ads are initialized with InitCompleteListener code 1, after the consent update has been
        // queued.
        MobileAds.initialize(this, new InitCompleteListener(1));

        adViewContainer = findViewById(R.id.ad_view_container);

        // View.post queues task code 0 on the UI thread, so it runs after onCreate returns and
        // once the container is attached.
        adViewContainer.post(new SpirographTask(this, 0));

        // A ConsentHandler instance also handles color selections from the picker.
        colorPickerView.setOnColorSelectedListener(new ConsentHandler(this));


        // EditTextWatcher code 2 reacts to each change in the text field.
        editText.addTextChangedListener(new EditTextWatcher(this, 2));

        // Set button listener
        symbolLayout.setOnTouchListener((new ButtonTouchListener(this, 0)));

        abbreviationLayout.setOnTouchListener((new ButtonTouchListener(this, 1)));

        clearLayout.setOnTouchListener((new ButtonTouchListener(this, 2)));

        listFirstLayout.setOnTouchListener((new ButtonTouchListener(this, 3)));
        randomLayout.setOnTouchListener((new ButtonTouchListener(this, 4)));

        saveLayout.setOnTouchListener((new ButtonTouchListener(this, 5)));


        // The starting pattern uses 1 for numbers and 10 for degree; the seek bar listeners, codes
        // 0 and 1, are attached only after these values are set.
        spirographView.setNumbers(1);

        spirographView.setDegree(10);
        numbersSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        degreeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));


    }

    @Override
    public final void onDestroy() {
        // adView stays null until it is assigned outside onCreate, so until then these lifecycle
        // methods make no ad calls.
        if (adView != null) {
            BannerController adController = adView.controller;
            try {
                BannerManager adManager = adController.manager;
                // The manager can be null, and then there is nothing to release.
                if (adManager != null) {
                    adManager.destroy();
                }
            } catch (RemoteException e) {
                AdLogger.logException(e);
            }
        }
        // The banner is destroyed before the superclass tears the activity down.
        super.onDestroy();
    }


    @Override
    public final void onPause() {
        if (adView != null) {
            BannerController adController = adView.controller;
            try {
                BannerManager adManager = adController.manager;
                if (adManager != null) {
                    // Pausing comes before super.onPause, while resuming in onResume comes after
                    // super.onResume, so the ad is active only while the activity is.
                    adManager.pause();
                }
            } catch (RemoteException e) {
                AdLogger.logException(e);
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            BannerController adController = adView.controller;
            // RemoteException from the ad call is passed to AdLogger and not rethrown, so a failing
            // ad never interrupts the lifecycle callback.
            try {
                BannerManager adManager = adController.manager;
                if (adManager != null) {
                    adManager.resume();
                }
            } catch (RemoteException e) {
                AdLogger.logException(e);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // send the app to the background
        moveTaskToBack(false);
    }

    public final void loadForm() {

        // Loads a consent form.
        // Must be called on the main thread.

        ConsentHandler successListener = new ConsentHandler(this);
        ConsentHandler failureListener = new ConsentHandler(this);

        // Initiate loading of the consent form

        FormLoader loader = ConsentCore.get(this).formLoader.get();
        // The thread check comes after the loader is fetched but before any form work, and it
        // throws IllegalStateException on any other thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        FormData formData = loader.formData.get();
        if (formData == null) {
            // With no form data, the failure listener gets an ErrorReport with code 3, turned into
            // a form error, and no WebView is created.
            failureListener.onConsentFormLoadFailure(new ErrorReport("No available form can be built.", 3).toFormError());
        } else {
            FormBuilder formBuilder = loader.formBuilder.get();
            // The builder must hold the data before FormComponent builds the form from its core.
            formBuilder.data = formData;
            ConsentForm form = new FormComponent(formBuilder.core, formData).form.get();
            // Each call creates a new WebView and stores it on the form.
            FormWebView formWebView = form.webViewFactory.create();
            form.webView = formWebView;
            // A transparent background lets the form's own HTML set what shows behind it.
            formWebView.setBackgroundColor(Color.TRANSPARENT);
            formWebView.getSettings().setJavaScriptEnabled(true);
            // FormPageClient wraps the same WebView that loads the page.
            formWebView.setWebViewClient(new FormPageClient(formWebView));
            // The listeners are set before loading starts, so any callback raised while the page
            // loads can reach them.
            form.loadListeners.set(new FormLoadListeners(successListener, failureListener));
            WebView formView = form.webView;
            FormData content = form.data;
            // The HTML body is read as UTF-8.
            formView.loadDataWithBaseURL(content.baseUrl, content.html, "text/html", "UTF-8", null);
            // Give up on the form if it has not shown up after ten seconds
            MainThread.handler.postDelayed(new FormLoadTimeout(13, form), 10000L);
        }
    }
}
