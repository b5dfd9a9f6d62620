/*
 * Handles touches on several buttons of the SpiroAbb screen and on a ListPopupWindow, choosing the
 * branch by mode. Each button branch swaps to a pressed background on down, restores it on up and
 * then launches an intent. The four intents are a store page for the pro app, the link in tubeUrl,
 * a share chooser with the app's own listing link, and an email chooser. The popup branch
 * schedules the popup's resize task for a long press and cancels it on release.
 */
package app.gesture;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.app.ShareCompat;

import com.valrolio.spirograph.R;
import com.valrolio.spirograph.SpiroAbb;

import java.util.ArrayList;

/**
 * One listener serves several buttons. Modes 0–3 expect target to be a SpiroAbb, and any other
 * mode expects a ListPopupWindow.
 */
public final class SpiroTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public SpiroTouchListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                // ACTION_DOWN shows the pressed background. ACTION_UP restores the background and
                // acts.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ((SpiroAbb) target).adsLayout.setBackgroundResource(R.drawable.adsk);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    SpiroAbb spiroAbb = (SpiroAbb) target;
                    spiroAbb.adsLayout.setBackgroundResource(R.drawable.ads);
                    try {
                        // The market: scheme needs an installed app that handles it. When none
                        // does, the catch retries with the web address of the same listing.
                        spiroAbb.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + spiroAbb.proPackageName)));
                    } catch (ActivityNotFoundException unused) {
                        spiroAbb.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + spiroAbb.proPackageName)));
                    }
                }
                // Button branches always return true, so they consume the whole gesture. Moves and
                // cancels change nothing here.
                return true;
            // This is the same press pattern as case 0, on the tube button, opening tubeUrl
            // directly.
            case 1:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ((SpiroAbb) target).tubeLayout.setBackgroundResource(R.drawable.cttubek);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    SpiroAbb spiroAbb = (SpiroAbb) target;
                    spiroAbb.tubeLayout.setBackgroundResource(R.drawable.cttube);
                    spiroAbb.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(spiroAbb.tubeUrl)));
                }
                return true;
            // The share button follows the same press pattern.
            case 2:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ((SpiroAbb) target).shareLayout.setBackgroundResource(R.drawable.ctsharek);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    SpiroAbb spiroAbb = (SpiroAbb) target;
                    spiroAbb.shareLayout.setBackgroundResource(R.drawable.ctshare);
                    // The share intent is assembled by hand from the builder's fields: plain text
                    // type, a chooser title, and the app's own listing link as EXTRA_TEXT.
                    ShareCompat.IntentBuilder shareBuilder = new ShareCompat.IntentBuilder(spiroAbb);
                    Intent intent = shareBuilder.intent;
                    intent.setType("text/plain");
                    shareBuilder.chooserTitle = "Chooser title";
                    intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + spiroAbb.getPackageName());
                    Context context = shareBuilder.context;
                    // Each address list, when set, is merged into its array extra and then nulled,
                    // so it cannot be added a second time.
                    ArrayList<String> toList = shareBuilder.toAddresses;
                    if (toList != null) {
                        shareBuilder.combineArrayExtra(Intent.EXTRA_EMAIL, toList);
                        shareBuilder.toAddresses = null;
                    }
                    ArrayList<String> ccList = shareBuilder.ccAddresses;
                    if (ccList != null) {
                        shareBuilder.combineArrayExtra(Intent.EXTRA_CC, ccList);
                        shareBuilder.ccAddresses = null;
                    }
                    ArrayList<String> bccList = shareBuilder.bccAddresses;
                    if (bccList != null) {
                        shareBuilder.combineArrayExtra(Intent.EXTRA_BCC, bccList);
                        shareBuilder.bccAddresses = null;
                    }
                    ArrayList<Uri> streams = shareBuilder.streams;
                    // One stream or none gives ACTION_SEND, and two or more give
                    // ACTION_SEND_MULTIPLE with the whole list as EXTRA_STREAM. For example, a
                    // list of size 1 puts that single Uri, while a null or empty list removes any
                    // stream extra and clip data.
                    boolean multipleStreams = streams != null && streams.size() > 1;
                    if (!multipleStreams) {
                        intent.setAction(Intent.ACTION_SEND);
                        if (streams != null && !streams.isEmpty()) {
                            intent.putExtra(Intent.EXTRA_STREAM, streams.get(0));
                            ShareCompat.migrateExtraStreamToClipData(intent, streams);
                        } else {
                            intent.removeExtra(Intent.EXTRA_STREAM);
                            ShareCompat.removeClipData(intent);
                        }
                    } else {
                        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
                        ShareCompat.migrateExtraStreamToClipData(intent, streams);
                    }
                    context.startActivity(Intent.createChooser(intent, shareBuilder.chooserTitle));
                }
                return true;
            // The mail button follows the same press pattern.
            case 3:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ((SpiroAbb) target).mailLayout.setBackgroundResource(R.drawable.ctmailk);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    SpiroAbb spiroAbb = (SpiroAbb) target;
                    spiroAbb.mailLayout.setBackgroundResource(R.drawable.ctmail);
                    // The recipient is fixed in the mailto URI. The subject carries the app-name
                    // prefix and the body starts empty.
                    Intent intent2 = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "contact@mail.example", null));
                    intent2.putExtra(Intent.EXTRA_SUBJECT, "spirograph:");
                    intent2.putExtra(Intent.EXTRA_TEXT, "");
                    spiroAbb.startActivity(Intent.createChooser(intent2, "Send email..."));
                }
                return true;
            default:
                int action = motionEvent.getAction();
                // Coordinates are truncated to ints and are relative to the touched view, whose
                // area is compared against the popup's width and height.
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                if (action == MotionEvent.ACTION_DOWN) {
                    ListPopupWindow popupOwner = (ListPopupWindow) target;
                    PopupWindow popupWindow = popupOwner.popup;
                    // A down inside the showing popup (0 ≤ x < width, 0 ≤ y < height) posts its task
                    // to run after 250 ms. An up removes it, so it runs only for a press held that
                    // long.
                    if (popupWindow != null && popupWindow.isShowing() && x >= 0) {
                        if (x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
                            // Returning false on this down leaves the event unconsumed, so other
                            // handling still sees it.
                            popupOwner.handler.postDelayed(popupOwner.resizePopupRunnable, 250L);
                            return false;
                        }
                    }
                }
                // Every up cancels the pending task, even when none was posted, because
                // removeCallbacks then simply finds nothing to remove.
                if (action == MotionEvent.ACTION_UP) {
                    ListPopupWindow popupOwner = (ListPopupWindow) target;
                    popupOwner.handler.removeCallbacks(popupOwner.resizePopupRunnable);
                }
                // Unlike the button branches, the popup branch never consumes the event.
                return false;
        }
    }
}
