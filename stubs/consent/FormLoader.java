/* Stand-in for the consent SDK's form loader: it gives the form builder and the last update's form data. */
package consent;

import java.util.concurrent.atomic.AtomicReference;

public final class FormLoader {
    public final LazyProvider<FormBuilder> formBuilder;
    public final AtomicReference<FormData> formData = new AtomicReference<>();

    public FormLoader(ConsentCore core) {
        this.formBuilder = new LazyProvider<>(() -> new FormBuilder(core));
    }
}
