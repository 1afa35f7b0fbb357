/*
 * Restart lambda that re-invokes QuasaLorContent.DeleteDialog with the same captured callback when
 * Compose recomposes that scope.
 */
package callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.quasalor.QuasaLorContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose calls invoke with the composer when the dialog's scope must recompose, and the same
 * captured callback is passed back each time.
 */
public final class DialogRecompose implements Function2<Composer, Integer, Unit> {
    /**
     * The dialog's changed flags from its last composition, replayed on each restart.
     */
    public final int changed;
    public final int kind;
    public final Function1 onConfirm;

    public DialogRecompose(int changed, int kind, Function1 onConfirm) {
        this.changed = changed;
        this.kind = kind;
        this.onConfirm = onConfirm;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing in 1 sets the lowest changed bit, which Compose reads as forced, so DeleteDialog
        // recomposes instead of skipping.
        QuasaLorContent.DeleteDialog(this.onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
