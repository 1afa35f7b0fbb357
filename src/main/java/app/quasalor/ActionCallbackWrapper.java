/*
 * Restart lambda that re-invokes QuasaLorContent.GuidanceImageSection with the same captured
 * arguments when Compose recomposes that scope. Each field holds one argument of that call, and
 * the call passes them in the order it needs.
 */
package app.quasalor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.imagesource.PickerState;
import app.video.picker.SourceViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionCallbackWrapper implements Function2<Composer, Integer, Unit> {
    public final Double amount;
    public final boolean enabled;
    public final PickerState config;
    public final SourceViewState params;
    public final String text;
    public final boolean visible;
    public final Function0<Unit> onSuccess;
    public final Function0<Unit> onFailure;
    public final Function1 onChange;
    public final androidx.compose.ui.Modifier source;

    public ActionCallbackWrapper(androidx.compose.ui.Modifier source, String text, Double amount, boolean enabled, PickerState config, SourceViewState params, boolean visible, Function0<Unit> onSuccess, Function0<Unit> onFailure, Function1 onChange, int flags) {
        this.source = source;
        this.text = text;
        this.amount = amount;
        this.enabled = enabled;
        this.config = config;
        this.params = params;
        this.visible = visible;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onChange = onChange;
    }

    @Override
    public final Unit invoke(Composer obj, Integer obj2) {
        // Compose passes the Composer as the first argument; the second argument is not read.
        Composer composer = (Composer) obj;
        // The changed mask is recomputed from the constant 1 rather than taken from the caller, so
        // every restart passes the same flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        QuasaLorContent.GuidanceImageSection(this.source, this.text, this.amount, this.enabled, this.config, this.params, this.visible, this.onSuccess, this.onFailure, this.onChange, composer, changed);
        return Unit.INSTANCE;
    }
}
