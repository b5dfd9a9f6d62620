/* Stand-in for the consent SDK's web view factory of a form. */
package consent;

public final class FormWebViewFactory {
    public final ConsentForm form;

    public FormWebViewFactory(ConsentForm form) {
        this.form = form;
    }

    public FormWebView create() {
        return new FormWebView(form);
    }
}
