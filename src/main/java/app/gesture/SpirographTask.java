/*
 * A Runnable for the Spirograph activity that does one job chosen by mode. Mode 0 builds and loads
 * an adaptive banner sized to its container. Modes 1 to 3 and the default step a seek bar by one
 * every 500 ms and repost themselves on a handler while a flag of the activity stays true. The
 * degree steppers also rebuild the view's tag and redraw. Stopping a stepper means clearing its
 * flag, or removing the runnable from the same handler it posts to.
 */
package app.gesture;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;

import com.valrolio.spirograph.Spirograph;

import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.AdSize;
import ads.AdView;

public final class SpirographTask implements Runnable {
    public final int mode;
    public final Spirograph spirograph;

    public SpirographTask(Spirograph spirograph, int mode) {
        this.mode = mode;
        this.spirograph = spirograph;
    }

    @Override
    public final void run() {
        // mode is fixed at construction, so each instance does only one job, and the steppers
        // repeat the same branch by passing this to postDelayed.
        switch (mode) {
            case 0:
                final AdView bannerView = new AdView(spirograph);
                // The new view is stored on the activity first, because the lines below add and
                // size it through spirograph.adView.
                spirograph.adView = bannerView;
                bannerView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
                // Clearing the container first means it holds only one banner when this task runs
                // again.
                spirograph.adViewContainer.removeAllViews();
                spirograph.adViewContainer.addView(spirograph.adView);
                Display defaultDisplay = spirograph.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                float density = displayMetrics.density;
                float width = spirograph.adViewContainer.getWidth();
                // A container not yet laid out reports a width of 0, so the screen's pixel width
                // is used instead.
                if (width == 0.0f) {
                    width = displayMetrics.widthPixels;
                }
                // This is the width in dp, truncated: for example, 1080 px at density 3.0 gives
                // 360.
                int adWidth = (int) (width / density);
                Context applicationContext = spirograph.getApplicationContext();
                // -1 marks a screen height that could not be read. In that case the invalid size
                // is used.
                int screenHeight = -1;
                if (applicationContext == null) {
                    // Falls back to the activity when there is no application context, so
                    // resources can still be read.
                    applicationContext = spirograph;
                }
                Resources resources = applicationContext.getResources();
                if (resources != null) {
                    DisplayMetrics displayMetrics2 = resources.getDisplayMetrics();
                    if (displayMetrics2 != null && resources.getConfiguration() != null) {
                        // This is the screen height in dp, rounded. For example, 2340 px at
                        // density 3.0 gives 780, and 15% of that rounds to 117, so the cap stays
                        // at 90.
                        screenHeight = Math.round(displayMetrics2.heightPixels / displayMetrics2.density);
                    }
                }
                AdSize adSize;
                if (screenHeight == -1) {
                    adSize = AdSize.INVALID;
                } else {
                    // Adaptive banner height, capped at 15% of the screen height.
                    int min = Math.min(90, Math.round(screenHeight * 0.15f));
                    int height;
                    // Height grows with width in bands. For example, adWidth 360 falls into the
                    // last band: 360/320*50 = 56.25, rounded to 56. adWidth 700 gives 700/728*90 ≈
                    // 86.5, rounded to 87.
                    if (adWidth > 655) {
                        height = Math.round((adWidth / 728.0f) * 90.0f);
                    } else if (adWidth > 632) {
                        height = 81;
                    } else if (adWidth > 526) {
                        height = Math.round((adWidth / 468.0f) * 60.0f);
                    } else if (adWidth > 432) {
                        height = 68;
                    } else {
                        height = Math.round((adWidth / 320.0f) * 50.0f);
                    }
                    // The height is clamped to no more than the cap and no less than 50. For
                    // example, 56 with a cap of 90 stays 56, while a cap of 40 from a short screen
                    // still yields 50.
                    int max = Math.max(Math.min(height, min), 50);
                    adSize = new AdSize(adWidth, max);
                }
                adSize.adaptive = true;
                spirograph.adView.setAdSize(adSize);
                AdRequestBuilder requestBuilder = new AdRequestBuilder();
                AdRequest adRequest = new AdRequest(requestBuilder);
                // bannerView and spirograph.adView are the same object here, so the request loads
                // the banner just added to the container.
                bannerView.loadAd(adRequest);
                return;
            case 1:
                // Raises numbersSeekBar by one each tick and stops at its max. It still reposts until
                // running becomes false.
                if (spirograph.running) {
                    int progress = spirograph.numbersSeekBar.getProgress();
                    if (progress < spirograph.numbersSeekBar.getMax()) {
                        spirograph.numbersSeekBar.setProgress(progress + 1);
                    }
                    spirograph.handler.postDelayed(this, 500L);
                    return;
                }
                return;
            case 2:
                // Lowers numbersSeekBar by one each tick and stops at 0. It still reposts while
                // autoRunning is true.
                if (spirograph.autoRunning) {
                    int progress2 = spirograph.numbersSeekBar.getProgress();
                    if (progress2 > 0) {
                        spirograph.numbersSeekBar.setProgress(progress2 - 1);
                    }
                    spirograph.handler.postDelayed(this, 500L);
                    return;
                }
                return;
            case 3:
                // Raises degreeSeekBar by one each tick on animHandler, so stopping it means removing
                // it from that handler, not from the numbers bar's handler.
                if (spirograph.sequenceStarted) {
                    int progress3 = spirograph.degreeSeekBar.getProgress();
                    if (progress3 < spirograph.degreeSeekBar.getMax()) {
                        spirograph.degreeSeekBar.setProgress(progress3 + 1);
                    }
                    spirograph.animHandler.postDelayed(this, 500L);
                    // The tag is text-degree-numbers, for example "ab-5-3". It is built after the step
                    // so it carries the new degree.
                    spirograph.spirographView.setDtag(String.valueOf(Spirograph.editText.getText().toString() + "-" + spirograph.degreeSeekBar.getProgress()) + "-" + String.valueOf(spirograph.numbersSeekBar.getProgress()));
                    // invalidate runs after setDtag, so the redraw shows the new tag and degree.
                    spirograph.spirographView.invalidate();
                    return;
                }
                return;
            default:
                // Mirrors the increasing case, lowering degreeSeekBar to no less than 0 while
                // colorsLocked is true.
                if (spirograph.colorsLocked) {
                    int progress4 = spirograph.degreeSeekBar.getProgress();
                    if (progress4 > 0) {
                        spirograph.degreeSeekBar.setProgress(progress4 - 1);
                    }
                    spirograph.animHandler.postDelayed(this, 500L);
                    // The tag has the same format as in the increasing case and is built after the
                    // decrement. A bar already at 0 therefore yields a tag with the unchanged
                    // values, for example "ab-0-3".
                    spirograph.spirographView.setDtag(String.valueOf(Spirograph.editText.getText().toString() + "-" + spirograph.degreeSeekBar.getProgress()) + "-" + String.valueOf(spirograph.numbersSeekBar.getProgress()));
                    spirograph.spirographView.invalidate();
                    return;
                }
                return;
        }
    }
}
