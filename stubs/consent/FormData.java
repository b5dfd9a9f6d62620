/* Stand-in for the consent SDK's form data: the base URL and the page's HTML. */
package consent;

public final class FormData {
    public final String baseUrl;
    public final String html;

    public FormData(String baseUrl, String html) {
        this.baseUrl = baseUrl;
        this.html = html;
    }
}
