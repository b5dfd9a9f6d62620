package app.gesture;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.l4;
import androidx.appcompat.widget.q2_2;

import com.valrolio.spirograph.R;
import com.valrolio.spirograph.SpiroAbb;

import java.util.ArrayList;

/**
 * One listener serves several buttons. Modes 0–3 expect target to be a SpiroAbb, and any other
 * mode expects a q2_2.
 */
public final class SpiroTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public SpiroTouchListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Action 0 is ACTION_DOWN and shows the pressed background. Action 1 is ACTION_UP,
                // which restores the background and acts.
                if (motionEvent.getAction() == 0) {
                    ((SpiroAbb) obj).adsLayout.setBackgroundResource(R.drawable.adsk);
                } else if (motionEvent.getAction() == 1) {
                    SpiroAbb spiroAbb = (SpiroAbb) obj;
                    spiroAbb.adsLayout.setBackgroundResource(R.drawable.ads);
                    // The market: scheme needs a store app. If none handles it, open the web store
                    // page for the same package.
                    try {
                        ((SpiroAbb) obj).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + ((SpiroAbb) obj).proPackageName)));
                    } catch (ActivityNotFoundException unused) {
                        spiroAbb.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + spiroAbb.proPackageName)));
                    }
                }
                // Returning true consumes the gesture, so this view keeps receiving events through
                // ACTION_UP.
                return true;
            case 1:
                if (motionEvent.getAction() == 0) {
                    ((SpiroAbb) obj).tubeLayout.setBackgroundResource(R.drawable.cttubek);
                } else if (motionEvent.getAction() == 1) {
                    SpiroAbb spiroAbb = (SpiroAbb) obj;
                    spiroAbb.tubeLayout.setBackgroundResource(R.drawable.cttube);
                    spiroAbb.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(spiroAbb.tubeUrl)));
                }
                return true;
            case 2:
                if (motionEvent.getAction() == 0) {
                    ((SpiroAbb) obj).shareLayout.setBackgroundResource(R.drawable.ctsharek);
                } else if (motionEvent.getAction() == 1) {
                    SpiroAbb spiroAbb = (SpiroAbb) obj;
                    spiroAbb.shareLayout.setBackgroundResource(R.drawable.ctshare);
                    // Shares this app's store link as plain text through a chooser.
                    l4 shareBuilder = new l4(spiroAbb, 1);
                    Intent intent = (Intent) shareBuilder.b;
                    intent.setType("text/plain");
                    shareBuilder.c = "Chooser title";
                    intent.putExtra("android.intent.extra.TEXT", (CharSequence) ("http://play.google.com/store/apps/details?id=" + spiroAbb.getPackageName()));
                    Context context = (Context) shareBuilder.a;
                    ArrayList toList = (ArrayList) shareBuilder.d;
                    // Each recipient list that is set is written into its extra and then nulled,
                    // so it is written only once.
                    if (toList != null) {
                        shareBuilder.a("android.intent.extra.EMAIL", toList);
                        shareBuilder.d = null;
                    }
                    ArrayList ccList = (ArrayList) shareBuilder.e;
                    if (ccList != null) {
                        shareBuilder.a("android.intent.extra.CC", ccList);
                        shareBuilder.e = null;
                    }
                    ArrayList bccList = (ArrayList) shareBuilder.f;
                    if (bccList != null) {
                        shareBuilder.a("android.intent.extra.BCC", bccList);
                        shareBuilder.f = null;
                    }
                    ArrayList streams = (ArrayList) shareBuilder.g;
                    // No stream or one stream uses ACTION_SEND. Two or more need
                    // ACTION_SEND_MULTIPLE with the whole list.
                    boolean multipleStreams = streams != null && streams.size() > 1;
                    if (!multipleStreams) {
                        intent.setAction("android.intent.action.SEND");
                        if (streams != null && !streams.isEmpty()) {
                            intent.putExtra("android.intent.extra.STREAM", (Parcelable) streams.get(0));
                            u.k_2.b(intent, streams);
                        } else {
                            // With no stream, any leftover STREAM extra is removed so receivers
                            // see no attachment.
                            intent.removeExtra("android.intent.extra.STREAM");
                            u.k_2.c(intent);
                        }
                    } else {
                        intent.setAction("android.intent.action.SEND_MULTIPLE");
                        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", streams);
                        u.k_2.b(intent, streams);
                    }
                    context.startActivity(Intent.createChooser(intent, (CharSequence) shareBuilder.c));
                }
                return true;
            case 3:
                if (motionEvent.getAction() == 0) {
                    ((SpiroAbb) obj).mailLayout.setBackgroundResource(R.drawable.ctmailk);
                } else if (motionEvent.getAction() == 1) {
                    SpiroAbb spiroAbb = (SpiroAbb) obj;
                    spiroAbb.mailLayout.setBackgroundResource(R.drawable.ctmail);
                    // SENDTO with a mailto URI limits the chooser to mail apps. The body starts
                    // empty.
                    Intent intent2 = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "contact@mail.example", null));
                    intent2.putExtra("android.intent.extra.SUBJECT", "spirograph:");
                    intent2.putExtra("android.intent.extra.TEXT", "");
                    spiroAbb.startActivity(Intent.createChooser(intent2, "Send email..."));
                }
                return true;
            default:
                int action = motionEvent.getAction();
                // Coordinates are truncated to whole pixels before the bounds test.
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                if (action == 0) {
                    q2_2 popupOwner = (q2_2) obj;
                    PopupWindow popupWindow = popupOwner.B;
                    // A down inside the showing popup (0 ≤ x < width, 0 ≤ y < height) posts t to
                    // run after 250 ms. An up removes it, so t runs only for a press held that
                    // long.
                    if (popupWindow != null && popupWindow.isShowing() && x >= 0) {
                        PopupWindow popupWindow2 = popupOwner.B;
                        if (x < popupWindow2.getWidth() && y >= 0 && y < popupWindow2.getHeight()) {
                            popupOwner.x.postDelayed(popupOwner.t, 250L);
                            return false;
                        }
                    }
                }
                if (action == 1) {
                    q2_2 popupOwner2 = (q2_2) obj;
                    popupOwner2.x.removeCallbacks(popupOwner2.t);
                }
                // Returning false leaves the view's own touch handling in effect.
                return false;
        }
    }
}
