/* Stand-in for the consent SDK's form web view: b is its form. */
package t2;

import android.webkit.WebView;

public final class n_2 extends WebView {
    public final j_2 b;

    public n_2(j_2 form) {
        super(form.a);
        this.b = form;
    }

    /** Tells the page of an event, where the page listens for it. */
    public void a(String event, String argument) {
        evaluateJavascript("window." + event + " && " + event + "('" + argument + "')", null);
    }
}
