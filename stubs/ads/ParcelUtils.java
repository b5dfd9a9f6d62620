/* Stand-in for the Mobile Ads SDK's parcel helper. */
package ads;

import android.os.IBinder;
import android.os.Parcel;

public final class ParcelUtils {
    public static void writeBinder(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }
}
