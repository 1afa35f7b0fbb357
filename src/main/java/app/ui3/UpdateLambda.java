/*
 * Replays one of two button composables when Compose invokes it. Variant 0 calls
 * GeneratorComposables.relaxedGenerationButton with value ORed with 1 as its change word. Variant
 * 1 calls BlueprintFlowScreens.generateButton, passing value as data alongside a change word built
 * from 1. The constructor that was called fixes the variant, and invoke always returns Unit.
 */
package app.ui3;

import app.flow2.BlueprintFlowScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateLambda implements Function2 {
    public final int variant;
    public final int value;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;

    /**
     * Fixes variant to 1, the generateButton branch.
     */
    public UpdateLambda(int value, int flags, Function0 onClick, androidx.compose.ui.Modifier modifier) {
        this.variant = 1;
        this.value = value;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                // Here value serves as the change word, so 2 becomes 3 before updateChangedFlags,
                // and it leads the argument list.
                GeneratorComposables.relaxedGenerationButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.onClick, composer, this.modifier);
                break;
            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Here value is forwarded as generateButton's first argument, separate from the
                // change flags.
                BlueprintFlowScreens.generateButton(this.value, flags, this.onClick, composer, this.modifier);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes variant to 0, where value acts as the change word.
     */
    public UpdateLambda(int value, Function0 onClick, androidx.compose.ui.Modifier modifier) {
        this.variant = 0;
        this.onClick = onClick;
        this.modifier = modifier;
        this.value = value;
    }
}
