/* Stand-in for the Mobile Ads SDK's app-open ad service: showing reports shown, then dismissed. */
package ads;

import android.os.Parcel;
import android.os.RemoteException;

public final class AdServiceProxy {
    public Parcel obtainData() {
        return Parcel.obtain();
    }

    /** Runs a call; 4 shows the ad, reading the activity and then the callback holder. */
    public void transact(Parcel parcel, int code) throws RemoteException {
        try {
            parcel.setDataPosition(0);
            parcel.readStrongBinder();
            FullScreenContentCallback callback = ((FullScreenCallbackHolder) parcel.readStrongBinder()).callback;
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        } finally {
            parcel.recycle();
        }
    }
}
