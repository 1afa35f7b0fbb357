/*
 * Function2 that renders one of two composables with arguments captured at construction, taking a
 * Composer and an Integer when called and returning Unit. target holds a Function1 or a Modifier
 * depending on kind, and invoke casts it back to match.
 */
package app.home2;

import androidx.compose.ui.Modifier;
import app.topup2.TopUpScreensKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import n9.ComposerHelpers;
import kotlin.Unit;

/**
 * kind selects the composable. The (boolean, Function1, int) constructor sets 0 and draws
 * GetStartedBanner. The Modifier constructor sets 1 and draws TopUpImage.
 */
public final class LayoutCallback implements Function2 {
    public final int kind;
    /**
     * Typed Object so both constructors share one field; each constructor stores exactly the type
     * that its kind's branch casts to.
     */
    public final Object target;
    public final boolean enabled;
    public final int changed;

    public LayoutCallback(Modifier target, boolean enabled, int changed) {
        this.kind = 1;
        this.target = target;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object i2) {
        switch(kind) {
            case 0: {
                Function1 function1 = (Function1) this.target;
                Composer composer2 = (Composer) composer;
                ((Integer) i2).intValue();
                // Bit 0 is forced on before the flags are updated, e.g. changed 6 is passed on as
                // 7, while 7 stays 7.
                int iC = ComposerHelpers.updateChangedFlags(changed | 1);
                HomeComponents.GetStartedBanner(enabled, function1, composer2, iC);
                break;
            }

            default: {
                Modifier modifier2 = (Modifier) this.target;
                Composer composer3 = (Composer) composer;
                ((Integer) i2).intValue();
                TopUpScreensKt.TopUpImage(ComposerHelpers.updateChangedFlags(changed | 1), composer3, modifier2, enabled);
                break;
            }
        }

        return Unit.INSTANCE;
    }

    public LayoutCallback(boolean enabled, Function1 target, int changed) {
        this.kind = 0;
        this.enabled = enabled;
        this.target = target;
        this.changed = changed;
    }
}
