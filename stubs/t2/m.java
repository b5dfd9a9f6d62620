/*
 * Stand-in for the consent SDK's page client: the loaded page hands the form to the load
 * listener, and a "consent:STATUS" link is the user's choice.
 */
package t2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class m extends WebViewClient {
    public final n_2 a;

    public m(n_2 webView) {
        this.a = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        i_2 listeners = a.b.i.getAndSet(null);
        if (listeners != null) {
            listeners.a.b(a.b);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!url.startsWith("consent:")) {
            return false;
        }
        a.b.a(Integer.parseInt(url.substring("consent:".length())));
        return true;
    }
}
