/*
 * Restart lambda that re-invokes QuasaLorContent.QuasaLorScreen with the same view model when
 * Compose recomposes that scope. The kind is fixed at construction; the screen builds 7.
 */
package uikit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.quasalor.QuasaLorContent;
import app.quasalor.QuasaLorViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewModelRecomposeBlock implements Function2<Composer, Integer, Unit> {
    public final QuasaLorViewModel viewModel;
    public final int changed;
    public final int kind;

    public ViewModelRecomposeBlock(QuasaLorViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        QuasaLorContent.QuasaLorScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
