/*
 * Checks the ads and consent flow under Robolectric. The consent form shows until a choice is
 * stored and refuses a second show. The adaptive banner sizes itself and follows the activity
 * lifecycle. The app-open ad loads at launch, shows on return, expires, and reloads after
 * failures. Tests drive web pages by calling the form's WebViewClient directly, and they check
 * outcomes through log messages and ad manager fields.
 */
package com.valrolio.spirograph;

import android.app.Dialog;
import android.webkit.WebViewClient;

import java.util.Date;

import ads.AdError;
import ads.AdView;
import ads.AppOpenAd;
import ads.BannerManager;
import ads.LoadAdError;

import app.gesture.AdLoadCallback;
import app.gesture.AdManager;
import app.gesture.AdShowCallback;
import app.gesture.ConsentHandler;

import callbacks.CallbackDispatcher;

import consent.ConsentCore;
import consent.ConsentForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static com.valrolio.spirograph.Start.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 411 dp screen width is what the banner size assertion below depends on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AdsConsentTest {

    /** Does what the web engine does for the form's page. */
    private static WebViewClient page(ConsentForm form) {
        // Robolectric's WebView loads nothing, so tests fire page callbacks on the client the form
        // installed.
        return shadowOf(form.webView).getWebViewClient();
    }

    private static boolean logged(String message) {
        // Needs an exact message match against everything logged so far in the test.
        return ShadowLog.getLogs().stream().anyMatch(log -> message.equals(log.msg));
    }

    @Test
    public void consentFormShowsUntilAChoiceIsStored() {
        Spirograph activity = launch().get();
        ConsentCore consent = ConsentCore.get(activity);
        // Right after launch, before any choice, the stored status is 2.
        assertEquals(2, consent.store.getInt("consent_status", 0));
        ConsentForm form = consent.lastForm;
        // The dialog appears only once the page reports it finished loading.
        page(form).onPageFinished(form.webView, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Loading the consent:3 URL acts as the user's choice: it closes the dialog and stores
        // status 3.
        page(form).shouldOverrideUrlLoading(form.webView, "consent:3");
        assertFalse(dialog.isShowing());
        assertEquals(3, consent.store.getInt("consent_status", 0));
        // The dismissal loads the form again; with a decision stored it does not show.
        ConsentForm again = consent.lastForm;
        assertNotSame(form, again);
        page(again).onPageFinished(again.webView, null);
        // The latest dialog is still the first one, so the reloaded form opened none.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aSecondShowIsRefusedAndLoadsTheFormAgain() {
        Spirograph activity = launch().get();
        ConsentForm form = ConsentCore.get(activity).lastForm;
        page(form).onPageFinished(form.webView, null);
        // Feeding the already shown form to the handler again triggers the once-only refusal and a
        // fresh load.
        new ConsentHandler(activity).onConsentFormLoadSuccess(form);
        assertTrue(logged("ConsentForm#show can only be invoked once."));
        assertNotSame(form, ConsentCore.get(activity).lastForm);
    }

    @Test
    public void noFormDataBuildsNoForm() {
        Spirograph activity = launch().get();
        ConsentCore consent = ConsentCore.get(activity);
        ConsentForm form = consent.lastForm;
        // With the loader's form data cleared, loading builds nothing and keeps the previous form.
        consent.formLoader.get().formData.set(null);
        activity.loadForm();
        assertTrue(logged("No available form can be built."));
        assertSame(form, consent.lastForm);
    }

    @Test
    public void bannerTakesTheAdaptiveSizeAndFollowsTheActivity() {
        ActivityController<Spirograph> controller = launch();
        Spirograph activity = controller.get();
        AdView banner = (AdView) activity.adViewContainer.getChildAt(0);
        assertSame(activity.adView, banner);
        // 411 dp wide: 411 / 320 * 50 = 64 dp high, under the cap of 90.
        assertEquals(411, banner.adSize.width);
        assertEquals(64, banner.adSize.height);
        // The laid-out view height matches the computed ad size.
        assertEquals(64, banner.getHeight());
        BannerManager ad = banner.controller.manager;
        // Pause and resume are forwarded to the banner's manager, and destroy releases it.
        controller.pause();
        assertTrue(ad.paused);
        controller.resume();
        assertFalse(ad.paused);
        controller.pause().stop().destroy();
        assertTrue(ad.destroyed);
    }

    @Test
    public void appOpenAdLoadsThenShowsOnReturnAndReloads() {
        ActivityController<Spirograph> controller = launch();
        SpiroCle app = (SpiroCle) controller.get().getApplication();
        AdManager manager = app.adManager;
        assertSame(controller.get(), app.currentActivity);
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        assertFalse(logged("onAdShowedFullScreenContent."));
        // Stopping and starting again counts as a return to the app, which shows the loaded ad;
        // dismissal then loads a replacement.
        controller.pause().stop();
        controller.start();
        assertTrue(logged("onAdShowedFullScreenContent."));
        assertTrue(logged("onAdDismissedFullScreenContent."));
        assertFalse(manager.showing);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
    }

    @Test
    public void adIsValidForFourHours() {
        AdManager manager = ((SpiroCle) launch().get().getApplication()).adManager;
        // One minute short of 14400000 ms (four hours) the ad is still valid; at four hours it is
        // not.
        manager.loadTime = new Date().getTime() - 14400000 + 60000;
        assertTrue(manager.isAdValid());
        manager.loadTime = new Date().getTime() - 14400000;
        assertFalse(manager.isAdValid());
    }

    @Test
    public void failedLoadOnlyClearsLoading() {
        AdManager manager = ((SpiroCle) launch().get().getApplication()).adManager;
        AppOpenAd ad = manager.appOpenAd;
        manager.loading = true;
        // A load failure clears the loading flag and keeps the existing ad.
        new AdLoadCallback(manager).onAdFailedToLoad(new LoadAdError(3, "No fill."));
        assertFalse(manager.loading);
        assertSame(ad, manager.appOpenAd);
    }

    @Test
    public void failedShowDropsTheAdAndLoadsAnother() {
        Spirograph activity = launch().get();
        AdManager manager = ((SpiroCle) activity.getApplication()).adManager;
        AppOpenAd ad = manager.appOpenAd;
        manager.showing = true;
        // A show failure clears the showing flag and replaces the ad with a new load.
        new AdShowCallback(manager, new CallbackDispatcher(24, manager), activity).onAdFailedToShowFullScreenContent(new AdError(0, "Not shown."));
        assertFalse(manager.showing);
        assertNotNull(manager.appOpenAd);
        assertNotSame(ad, manager.appOpenAd);
    }
}
