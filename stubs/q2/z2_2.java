/* Stand-in for the Mobile Ads SDK's background executor. */
package q2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class z2_2 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
