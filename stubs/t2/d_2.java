/* Stand-in for the consent SDK's core: one per application, with its store and its parts. */
package t2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class d_2 {
    public static d_2 core;
    public final Application a;
    /** The consent store. */
    public final SharedPreferences b;
    /** Gives the form loader. */
    public final e0_2 e;
    /** Gives the consent information. */
    public final e0_2 h;
    /** The last form built, whose page the host's web engine drives. */
    public j_2 g;

    public d_2(Application application) {
        this.a = application;
        this.b = application.getSharedPreferences("consent", Context.MODE_PRIVATE);
        this.e = new e0_2(() -> new k_2(this));
        this.h = new e0_2(() -> new j0_2(this));
    }

    public static synchronized d_2 a(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (core == null || core.a != application) {
            core = new d_2(application);
        }
        return core;
    }
}
