/*
 * Composable restart body for onboarding and shared layout pieces, each drawn with a stored
 * modifier and an int. Case 0 draws the top image, case 1 the top video, case 2 a box and any
 * other case a section. The constructor used decides which one.
 */
package onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.common.CommonComposables;
import ui.layout.BoxComposables;

public final class ToolbarContent implements Function2 {
    public final int switchCase;
    public final int $$changed;
    public final Modifier $modifier;

    /**
     * General form: the first int becomes the stored int, the third picks the case, and the second
     * is not kept.
     */
    public ToolbarContent(int i, int i2, int i3, Modifier modifier) {
        this.switchCase = i3;
        this.$$changed = i;
        this.$modifier = modifier;
    }

    /**
     * Selects case 2. The int is the box's changed mask and gains the force bit when invoked.
     */
    public ToolbarContent(Modifier modifier, int i) {
        this.switchCase = 2;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    /**
     * Selects case 3 and keeps the second int, not the first.
     */
    public ToolbarContent(Modifier modifier, int i, int i2) {
        this.switchCase = 3;
        this.$modifier = modifier;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.switchCase) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Cases 0 and 1 pass the stored int first and the fresh forced flags second. The
                // default case's section call takes them in the opposite order.
                OnboardingComposables.renderTopImage(this.$$changed, changed, composer, this.$modifier);
                unit = Unit.INSTANCE;
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingComposables.renderTopVideo(this.$$changed, changed2, composer2, this.$modifier);
                unit = Unit.INSTANCE;
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BoxComposables.box(this.$modifier, composer3, changed3);
                unit = Unit.INSTANCE;
                break;
            default:
                Composer composer4 = (Composer) obj;
                CommonComposables.section(RecomposeScopeImplKt.updateChangedFlags(1), this.$$changed, composer4, this.$modifier);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
