/*
 * Replays a ComponentsKt.secondaryButton call with the captured Modifier, ButtonSize, shape,
 * ButtonColors, FileLockHandle and two callbacks whenever invoked with a Composer.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ItemLambda3 implements Function2 {
    public final Modifier model;
    public final ButtonSize state;
    public final androidx.compose.ui.graphics.Shape viewModel;
    public final ButtonColors config;
    public final FileLockHandle colors;
    public final Function0 onClick;
    /**
     * A Function3, passed right after onClick to match the target's parameter order.
     */
    public final Function3 onChange;
    public final int changed;
    public final int extraChanged;

    public ItemLambda3(Modifier model, ButtonSize state, androidx.compose.ui.graphics.Shape viewModel, ButtonColors config, FileLockHandle colors, Function0 onClick, Function3 onChange, int changed, int extraChanged) {
        this.model = model;
        this.state = state;
        this.viewModel = viewModel;
        this.config = config;
        this.colors = colors;
        this.onClick = onClick;
        this.onChange = onChange;
        this.changed = changed;
        this.extraChanged = extraChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // changed gets its lowest bit set before updateChangedFlags, and extraChanged is passed as stored,
        // so a changed of 0 and an extraChanged of 0 arrive as K(1) and 0.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComponentsKt.secondaryButton(this.model, this.state, this.viewModel, this.config, this.colors, this.onClick, this.onChange, (Composer) composerArg, updateChangedFlags, this.extraChanged);
        return Unit.INSTANCE;
    }
}
