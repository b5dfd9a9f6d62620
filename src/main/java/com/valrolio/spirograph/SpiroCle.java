/*
 * Application class that tracks the most recently started activity. Whenever the whole process
 * comes to the foreground, it either shows a loaded app-open ad on that activity or starts loading
 * one. onCreate registers the instance for activity callbacks and for the process lifecycle, then
 * creates the AdManager. That manager's showing flag and ad are the state that onActivityStarted
 * and onMoveToForeground share.
 */
package com.valrolio.spirograph;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AdLogger;
import ads.AdServiceProxy;
import ads.AppOpenAd;
import ads.FullScreenCallbackHolder;
import ads.MobileAds;
import ads.ParcelUtils;

import app.InitCompleteListener;
import app.gesture.AdManager;
import app.gesture.AdShowCallback;

import callbacks.CallbackDispatcher;

import dynamic.WrappedObject;

public class SpiroCle extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public AdManager adManager;
    /**
     * May be null until an activity starts; onMoveToForeground passes whatever it holds.
     */
    public Activity currentActivity;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While an ad is showing, starts are ignored, so this field keeps the activity that was
        // current when the ad began.
        if (!this.adManager.showing) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        // Ad SDK initialization starts before the process observer is added, using a listener
        // built with code 0.
        MobileAds.initialize(this, new InitCompleteListener(0));
        ProcessLifecycleOwner.instance.registry.addObserver(this);
        this.adManager = new AdManager();
    }

    /**
     * Driven by ProcessLifecycleOwner, so this fires when the app as a whole starts, not once per
     * activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        AdManager manager = this.adManager;
        Activity activity = this.currentActivity;
        CallbackDispatcher onComplete = new CallbackDispatcher(24, manager);
        if (manager.showing) {
            Log.d("ADOnStartManage", "The app open ad is already showing.");
        } else if (!manager.isAdValid()) {
            Log.d("ADOnStartManage", "The app open ad is not ready yet.");
            // With no valid ad, loading begins and nothing is shown this time; a later foreground
            // entry can show the loaded ad.
            manager.loadAd(activity);
        } else {
            Log.d("ADOnStartManage", "Will show ad.");
            AppOpenAd openAd = manager.appOpenAd;
            AdShowCallback showCallback = new AdShowCallback(manager, onComplete, activity);
            // The callback is attached and showing is set before the remote call, so a second
            // foreground event during the show takes the first branch.
            openAd.callbackHolder.callback = showCallback;
            manager.showing = true;
            try {
                // Pass the wrapped activity and the callback holder to the ad service.
                AdServiceProxy service = openAd.service;
                WrappedObject wrappedActivity = new WrappedObject(activity);
                FullScreenCallbackHolder callbackHolder = openAd.callbackHolder;
                Parcel parcel = service.obtainData();
                ParcelUtils.writeBinder(parcel, wrappedActivity);
                ParcelUtils.writeBinder(parcel, callbackHolder);
                // The activity binder goes into the parcel before the callback holder, and
                // transaction code 4 selects the call on the service.
                service.transact(parcel, 4);
            } catch (RemoteException e) {
                // A remote failure is only logged. It does not propagate to the lifecycle
                // dispatch, and showing is cleared so a later return can show the ad.
                AdLogger.logException(e);
                manager.showing = false;
            }
        }
    }
}
