/* Stand-in for appcompat's list popup: B is the popup, x its handler, t the task a held press runs. */
package androidx.appcompat.widget;

import android.os.Handler;
import android.widget.PopupWindow;

public class q2_2 {
    public PopupWindow B;
    public Handler x;
    public Runnable t;
}
