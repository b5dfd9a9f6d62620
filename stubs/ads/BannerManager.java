/* Stand-in for the Mobile Ads SDK's loaded banner manager: keeps the state it is told. */
package ads;

import android.os.RemoteException;

public final class BannerManager {
    public boolean paused;
    public boolean destroyed;

    public void destroy() throws RemoteException {
        destroyed = true;
    }

    public void pause() throws RemoteException {
        paused = true;
    }

    public void resume() throws RemoteException {
        paused = false;
    }
}
