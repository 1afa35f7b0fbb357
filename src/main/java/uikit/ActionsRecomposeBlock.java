/*
 * Restart lambda that re-invokes QuasaLorContent.GuidanceImageActions with the same captured
 * arguments when Compose recomposes that scope. The kind is fixed at construction; the screen
 * builds 7.
 */
package uikit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.quasalor.QuasaLorContent;
import dev.chrisbanes.haze.HazeState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionsRecomposeBlock implements Function2<Composer, Integer, Unit> {
    public final HazeState state;
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onCancel;
    public final int changed;
    public final int kind;

    public ActionsRecomposeBlock(HazeState state, Function0<Unit> onConfirm, Function0<Unit> onCancel, int changed, int kind) {
        this.state = state;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        QuasaLorContent.GuidanceImageActions(this.state, this.onConfirm, this.onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
