/*
 * Holds either a text label or a Generation, together with two ints and a flag, and invoke draws
 * the matching composable. Kind 0 passes secondaryValue as its changed flags with bit 0 set. Kind
 * 1 checks the caller's flags to decide whether to run GenerationDetails or skip it.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.generation3.Generation;
import app.generation.ui.GenerationComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeValueLambda implements Function2 {
    public final int kind;
    public final Object item;
    public final int primaryValue;
    public final boolean flag;
    /**
     * Plays two roles: the flags value for kind 0, and an ordinary argument for kind 1.
     */
    public final int secondaryValue;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // For example, a secondaryValue of 4 becomes 5 before updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.secondaryValue | 1);
                ComponentsKt.labelWithFlag(this.flag, this.primaryValue, (String) this.item, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Low two bits equal to 2 make changed false. intValue 2 gives shouldExecute (false,
                // 0), while intValue 1 gives (true, 1).
                boolean changed = (intValue & 3) != 2;
                int lowestBit = intValue & 1;
                if (((ComposerImpl) composer).shouldExecute(changed, lowestBit)) {
                    // The two booleans after flag are fixed at false and true, and the flags
                    // argument is a constant rather than intValue.
                    GenerationComposablesKt.GenerationDetails(
                            (Generation) this.item,
                            this.primaryValue,
                            this.secondaryValue,
                            this.flag,
                            false,
                            true,
                            composer,
                            221184);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeValueLambda(Generation generation, int primaryValue, int secondaryValue, boolean flag) {
        this.kind = 1;
        this.item = generation;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.flag = flag;
    }

    /**
     * Parameter order here is primaryValue, secondaryValue, text, flag, while labelWithFlag
     * receives flag, primaryValue, text.
     */
    public ComposeValueLambda(int primaryValue, int secondaryValue, String text, boolean flag) {
        this.kind = 0;
        this.flag = flag;
        this.primaryValue = primaryValue;
        this.item = text;
        this.secondaryValue = secondaryValue;
    }
}
