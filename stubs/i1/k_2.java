/* Stand-in for the consent SDK's holder of the executor that runs the info update. */
package i1;

import java.util.concurrent.Executor;

public final class k_2 {
    public final Executor d;

    public k_2(Executor executor) {
        this.d = executor;
    }
}
