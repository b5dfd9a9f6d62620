/* Stand-in for the consent SDK's error report: a() logs the message and gives the form error. */
package t2;

import android.util.Log;

public final class i0_2 {
    public final String message;
    public final int code;

    public i0_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public d.k_2 a() {
        Log.w("UserMessagingPlatform", message);
        return new d.k_2(code, message);
    }
}
