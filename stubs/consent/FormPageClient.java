/*
 * Stand-in for the consent SDK's page client: the loaded page hands the form to the load
 * listener, and a "consent:STATUS" link is the user's choice.
 */
package consent;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class FormPageClient extends WebViewClient {
    public final FormWebView webView;

    public FormPageClient(FormWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        FormLoadListeners listeners = webView.form.loadListeners.getAndSet(null);
        if (listeners != null) {
            listeners.success.onConsentFormLoadSuccess(webView.form);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!url.startsWith("consent:")) {
            return false;
        }
        webView.form.storeChoice(Integer.parseInt(url.substring("consent:".length())));
        return true;
    }
}
