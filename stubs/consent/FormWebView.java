/* Stand-in for the consent SDK's form web view. */
package consent;

import android.webkit.WebView;

public final class FormWebView extends WebView {
    public final ConsentForm form;

    public FormWebView(ConsentForm form) {
        super(form.application);
        this.form = form;
    }

    /** Tells the page of an event, where the page listens for it. */
    public void sendEvent(String event, String argument) {
        evaluateJavascript("window." + event + " && " + event + "('" + argument + "')", null);
    }
}
