/*
 * Runs startup initialization from a content provider: onCreate reads this provider's own manifest
 * meta-data and hands it to AppInitializer. Every data operation throws, because it serves no
 * content.
 */
package app.startup;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import androidx.startup.StartupException;

/** Created by the system before the Application; hands its meta-data to AppInitializer. */
public final class StartupProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        try {
            ComponentName provider = new ComponentName(getContext(), StartupProvider.class);
            // GET_META_DATA is required, or the returned provider info carries no meta-data
            // bundle.
            AppInitializer.getInstance(getContext()).discoverAndInitialize(getContext().getPackageManager()
                    .getProviderInfo(provider, PackageManager.GET_META_DATA).metaData);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing provider entry becomes an unchecked StartupException, so app startup fails
            // instead of going on uninitialized.
            throw new StartupException(e);
        }
        // True tells the system the provider loaded.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public String getType(Uri uri) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }
}
