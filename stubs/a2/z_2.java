/* Stand-in for the Mobile Ads SDK's loaded banner manager: keeps the state it is told. */
package a2;

import android.os.RemoteException;

public final class z_2 {
    public boolean paused;
    public boolean destroyed;

    /** Destroys the ad. */
    public void B() throws RemoteException {
        destroyed = true;
    }

    /** Pauses the ad. */
    public void q() throws RemoteException {
        paused = true;
    }

    /** Resumes the ad. */
    public void G() throws RemoteException {
        paused = false;
    }
}
