/* Stand-in for the consent SDK's consent information: its update executor runs on the main thread. */
package consent;

/**
 * The SDK's ConsentInformation is an interface with methods such as requestConsentInfoUpdate; this
 * stub is a class holding only a core and an executor.
 */
public final class ConsentInformation {
    public final ConsentCore core;
    public final UpdateExecutor updateExecutor = new UpdateExecutor(MainThread.handler::post);

    public ConsentInformation(ConsentCore core) {
        this.core = core;
    }
}
