/*
 * A portrait-only activity that fills in the version label from package info and attaches a
 * SpiroTouchListener with a distinct code to each of four layouts. Pressing back closes it and
 * opens the Spirograph activity.
 */
package com.valrolio.spirograph;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gesture.SpiroTouchListener;

import androidx.appcompat.app.AppCompatActivity;

/** About screen showing the app version and the mail, share, tube and ads buttons. */
public class SpiroAbb extends AppCompatActivity {
    public RelativeLayout adsLayout;
    /**
     * A fixed package name; nothing in this class reads it.
     */
    public final String proPackageName = "com.valrolio.spirographpro";
    public RelativeLayout mailLayout;
    public RelativeLayout shareLayout;
    public RelativeLayout tubeLayout;
    /**
     * Loaded from a string resource in onCreate, and unset before that.
     */
    public String tubeUrl;
    public String versionName;
    public TextView versionText;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After the default handling, the screen is finished explicitly and Spirograph is started
        // as a new activity, so back always leads to a fresh Spirograph screen.
        finish();
        startActivity(new Intent(this, Spirograph.class));
    }

    /** Sets up the layout, the version label and the touch listeners of the buttons. */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.spiroabb);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.tubeUrl = getString(R.string.strtub);
        this.mailLayout = findViewById(R.id.laymail);
        this.shareLayout = findViewById(R.id.layshare);
        this.tubeLayout = findViewById(R.id.laytube);
        this.adsLayout = findViewById(R.id.layads);
        this.versionText = findViewById(R.id.txtvers);
        try {
            // A NameNotFoundException is only printed, which leaves the label with its layout
            // text.
            this.versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            versionText.setText("V " + this.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The first argument tells the shared listener type which layout it serves: 0 ads, 1 tube,
        // 2 share, 3 mail.
        this.adsLayout.setOnTouchListener(new SpiroTouchListener(0, this));
        this.tubeLayout.setOnTouchListener(new SpiroTouchListener(1, this));
        this.shareLayout.setOnTouchListener(new SpiroTouchListener(2, this));
        this.mailLayout.setOnTouchListener(new SpiroTouchListener(3, this));
    }
}
