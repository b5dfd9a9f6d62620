/* Stand-in for the consent SDK's holder of the executor that runs the info update. */
package consent;

import java.util.concurrent.Executor;

public final class UpdateExecutor {
    public final Executor executor;

    public UpdateExecutor(Executor executor) {
        this.executor = executor;
    }
}
