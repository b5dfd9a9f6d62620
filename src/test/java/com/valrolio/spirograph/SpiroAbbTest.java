/*
 * Checks the about screen's actions: version label, store link with web fallback, channel link,
 * share and mail choosers, and going back. Each test opens the screen as the main activity does,
 * by tapping its about control. It then builds the activity from the intent that tap started and
 * reads later started intents from the shadow.
 */
package com.valrolio.spirograph;

import static com.valrolio.spirograph.Start.launch;
import static com.valrolio.spirograph.Start.tap;
import static com.valrolio.spirograph.Start.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SpiroAbbTest {
    private SpiroAbb about;
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        Spirograph main = launch().get();
        tap(main.abbreviationLayout);
        // Building from the intent the main screen actually started makes the activity begin as
        // the real launch would.
        about = Robolectric.buildActivity(SpiroAbb.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadow = shadowOf(about);
    }

    /** The intent inside the chooser that the last tap started. */
    private Intent chosen(String title) {
        // Takes the next started intent, which must be a chooser with the given title, and returns
        // the intent it wraps.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void showsTheVersion() {
        assertEquals("V 1.0", about.versionText.getText().toString());
    }

    @Test
    public void adsOpensTheProAppInTheStore() {
        // A press alone only swaps in the pressed drawable and starts nothing; the release
        // restores the drawable and opens the store app page.
        touch(about.adsLayout, MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.adsk, shadowOf(about.adsLayout.getBackground()).getCreatedFromResId());
        assertEquals(null, shadow.peekNextStartedActivity());
        touch(about.adsLayout, MotionEvent.ACTION_UP);
        assertEquals(R.drawable.ads, shadowOf(about.adsLayout.getBackground()).getCreatedFromResId());
        assertEquals(Uri.parse("market://details?id=com.valrolio.spirographpro"), shadow.getNextStartedActivity().getData());
    }

    @Test
    public void adsFallsBackToTheWebStoreWithoutAStoreApp() {
        // With activity checking on, an intent that no activity resolves fails. Only an https VIEW
        // handler is registered, so the store-scheme intent fails and the web store page opens
        // instead.
        shadowOf(about.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(about.getPackageManager()).addActivityIfNotPresent(new ComponentName("browser", "Browser"));
        shadowOf(about.getPackageManager()).addIntentFilterForActivity(new ComponentName("browser", "Browser"), web);
        tap(about.adsLayout);
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.valrolio.spirographpro"),
                shadow.getNextStartedActivity().getData());
    }

    @Test
    public void tubeOpensTheChannel() {
        tap(about.tubeLayout);
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The channel address comes from the strtub string resource.
        assertEquals(Uri.parse(about.getString(R.string.strtub)), intent.getData());
    }

    @Test
    public void shareOffersTheStoreLink() {
        tap(about.shareLayout);
        // The store link goes out as plain text through a chooser.
        Intent send = chosen("Chooser title");
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("http://play.google.com/store/apps/details?id=com.valrolio.spirograph",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void mailWritesToTheContactAddress() {
        tap(about.mailLayout);
        // Mail uses SENDTO with a mailto address and a fixed subject, inside its own chooser.
        Intent mail = chosen("Send email...");
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.fromParts("mailto", "contact@mail.example", null), mail.getData());
        assertEquals("spirograph:", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void backReturnsToTheMainScreen() {
        // Back finishes this screen and explicitly starts the main activity again.
        about.onBackPressed();
        assertTrue(about.isFinishing());
        assertEquals(Spirograph.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
