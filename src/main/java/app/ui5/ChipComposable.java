/*
 * Captures every argument of one CommonComponentsKt.modalBottomSheet call and replays it when
 * invoked with a Composer, returning the Unit value. The stored changed and defaults masks travel
 * with the captured values. Each replay is therefore built from the masks of the original call,
 * not from the Integer it receives.
 */
package app.ui5;

import app.billing4.DisplayOptions;
import app.billing4.SyncController;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.lazy.UnitValue;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChipComposable implements Function2 {

    public final ComposableLambda content;

    public final boolean enabled;

    public final int defaults;

    public final DisplayOptions displayOptions;

    public final SyncController syncController;

    public final Modifier modifier;

    public final int changed;

    public final boolean dismissible;

    public final Function0 onAction;

    public ChipComposable(Modifier modifier, SyncController syncController, Function0 function0, boolean z, DisplayOptions displayOptions, boolean z2, ComposableLambda composableLambda, int i, int i2) {
        this.modifier = modifier;
        this.syncController = syncController;
        this.onAction = function0;
        this.enabled = z;
        this.displayOptions = displayOptions;
        this.dismissible = z2;
        this.content = composableLambda;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the lowest bit before conversion, e.g. a stored changed of 6 becomes 7;
        // defaults is forwarded untouched.
        int scopeInvalidated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CommonComponentsKt.modalBottomSheet(this.modifier, this.syncController, this.onAction, this.enabled, this.displayOptions, this.dismissible, this.content, composer, scopeInvalidated, this.defaults);
        return UnitValue.INSTANCE;
    }
}
