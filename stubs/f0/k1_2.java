/*
 * Stand-in for the consent SDK's info update: with no decision stored, consent is required (2),
 * and a form is always available.
 */
package f0;

import android.app.Activity;
import android.content.SharedPreferences;

import t2.d_2;
import t2.k_2;
import t2.l_2;

public final class k1_2 implements Runnable {
    public static final String FORM = "<p>This app shows ads. May they be personalised?</p>"
            + "<a href=\"consent:3\">Consent</a> <a href=\"consent:3\">Do not consent</a>";
    public final i1.k_2 a;
    public final Activity b;
    public final t3.a_2 c;
    public final t3.d_2 d;
    public final t3.c_2 e;

    public k1_2(i1.k_2 executor, Activity activity, t3.a_2 params, t3.d_2 success, t3.c_2 failure) {
        this.a = executor;
        this.b = activity;
        this.c = params;
        this.d = success;
        this.e = failure;
    }

    @Override
    public void run() {
        d_2 core = d_2.a(b);
        SharedPreferences store = core.b;
        if (store.getInt("consent_status", 0) == 0) {
            store.edit().putInt("consent_status", 2).apply();
        }
        ((k_2) core.e.d()).b.set(new l_2("https://consent.invalid/", FORM));
        d.c();
    }
}
