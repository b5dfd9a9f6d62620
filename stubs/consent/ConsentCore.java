/* Stand-in for the consent SDK's core: one per application, with its store and its parts. */
package consent;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentCore {
    public static ConsentCore instance;
    public final Application application;
    /** The consent store. */
    public final SharedPreferences store;
    public final LazyProvider<FormLoader> formLoader;
    public final LazyProvider<ConsentInformation> consentInformation;
    /** The last form built, whose page the host's web engine drives. */
    public ConsentForm lastForm;

    public ConsentCore(Application application) {
        this.application = application;
        this.store = application.getSharedPreferences("consent", Context.MODE_PRIVATE);
        this.formLoader = new LazyProvider<>(() -> new FormLoader(this));
        this.consentInformation = new LazyProvider<>(() -> new ConsentInformation(this));
    }

    public static synchronized ConsentCore get(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ConsentCore(application);
        }
        return instance;
    }
}
