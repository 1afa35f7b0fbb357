/*
 * Replays a captured composable call when invoked with a Composer. Id 0 calls
 * Permissions.withContentStyle and any other id calls TextFieldRenderer.renderWithStyle, both with
 * the stored color, state, content and change mask.
 */
package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.codec.CodecState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeferredRenderFunction implements Function2 {
    public final int id;
    public final long color;
    public final CodecState state;
    public final Function2 content;
    public final int changed;

    public DeferredRenderFunction(long color, CodecState state, Function2 content, int changed, int id) {
        this.id = id;
        this.color = color;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored mask gets its lowest bit set and goes through
                // RecomposeScopeImplKt.updateChangedFlags before use; the Integer argument is only
                // unboxed and otherwise ignored.
                Permissions.withContentStyle(this.color, this.state, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TextFieldRenderer.renderWithStyle(this.color, this.state, this.content, composer2, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
