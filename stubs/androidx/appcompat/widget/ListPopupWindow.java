/* Stand-in for appcompat's ListPopupWindow: its popup, its handler and the task a held press runs. */
package androidx.appcompat.widget;

import android.os.Handler;
import android.widget.PopupWindow;

public class ListPopupWindow {
    public PopupWindow popup;
    public Handler handler;
    public Runnable resizePopupRunnable;
}
