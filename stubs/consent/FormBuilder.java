/* Stand-in for the consent SDK's form builder: the core, and the data of the form to build. */
package consent;

public final class FormBuilder {
    public final ConsentCore core;
    public FormData data;

    public FormBuilder(ConsentCore core) {
        this.core = core;
    }
}
