/* Stand-in for the consent SDK's error report: toFormError() logs the message and gives the form error. */
package consent;

import android.util.Log;

public final class ErrorReport {
    public final String message;
    public final int code;

    public ErrorReport(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public FormError toFormError() {
        Log.w("UserMessagingPlatform", message);
        return new FormError(code, message);
    }
}
