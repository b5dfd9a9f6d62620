/* Stand-in for the consent SDK's form component: it gives the form for the data. */
package consent;

public final class FormComponent {
    public final ConsentCore core;
    public final LazyProvider<ConsentForm> form;

    public FormComponent(ConsentCore core, FormData data) {
        this.core = core;
        this.form = new LazyProvider<>(() -> new ConsentForm(core, data));
    }
}
