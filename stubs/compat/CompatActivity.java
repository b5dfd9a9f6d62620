package compat;

import android.app.Activity;

/** Stand-in for appcompat's AppCompatActivity: a plain Activity. */
public class CompatActivity extends Activity {
}
