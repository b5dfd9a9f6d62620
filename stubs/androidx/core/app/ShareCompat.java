/* Stand-in for core's ShareCompat: its intent builder, and the helpers that keep an intent's streams in its clip data. */
package androidx.core.app;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;

public final class ShareCompat {

    /** Puts the text and the streams into the clip data, readable by the receiver. */
    public static void migrateExtraStreamToClipData(Intent intent, ArrayList<Uri> streams) {
        ClipData clipData = new ClipData(null, new String[] {intent.getType()},
                new ClipData.Item(intent.getCharSequenceExtra(Intent.EXTRA_TEXT), intent.getStringExtra(Intent.EXTRA_HTML_TEXT), null, streams.get(0)));
        for (int i = 1; i < streams.size(); i++) {
            clipData.addItem(new ClipData.Item(streams.get(i)));
        }
        intent.setClipData(clipData);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** Drops the clip data and its read grant. */
    public static void removeClipData(Intent intent) {
        intent.setClipData(null);
        intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static class IntentBuilder {
        public final Context context;
        public final Intent intent;
        public CharSequence chooserTitle;
        public ArrayList<String> toAddresses;
        public ArrayList<String> ccAddresses;
        public ArrayList<String> bccAddresses;
        public ArrayList<Uri> streams;

        public IntentBuilder(Context context) {
            this.context = context;
            // Sets only the action, while the library's builder also puts the calling package
            // extras into the intent and adds FLAG_ACTIVITY_NEW_DOCUMENT.
            this.intent = new Intent(Intent.ACTION_SEND);
        }

        /** Adds the addresses after those already in the intent's extra. */
        public void combineArrayExtra(String extra, ArrayList<String> addresses) {
            String[] current = intent.getStringArrayExtra(extra);
            ArrayList<String> all = new ArrayList<>(current == null ? Arrays.asList() : Arrays.asList(current));
            all.addAll(addresses);
            intent.putExtra(extra, all.toArray(new String[0]));
        }
    }
}
