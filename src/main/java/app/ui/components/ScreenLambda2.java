/*
 * Replays one of three composables, chosen by kind, with the composer passed to invoke: a text
 * switch, a task action button or a stripped text field. All three take a modifier and two
 * booleans, so those have typed fields, and the rest travel in the untyped first to fourth slots.
 * Each constructor sets kind and fills the slots in the layout its case casts from. The second
 * invoke argument is ignored, and Unit is returned.
 */
package app.ui.components;

import app.api.TextFieldState;
import app.compose.dispatch.GenerationScreensKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.tasks.TaskButtons;
import app.ui.panel.ButtonColors;

public final class ScreenLambda2 implements functions.Function2 {

    public final int kind;
    public final Object first;
    /**
     * Typed separately because every target takes a modifier, so no cast is needed for it.
     */
    public final modifiers.Modifier2 modifier;
    public final Object second;
    public final boolean flag;
    public final boolean otherFlag;
    public final Object third;
    public final Object fourth;
    public final int changed;

    public ScreenLambda2(core.Pair2 first, modifiers.Modifier2 modifier, String second, boolean flag, boolean otherFlag, functions.Function1 third, scaling.ContentScaleType fourth, int unusedFlags, int changed) {
        this.kind = 0;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // Unlike the other cases, the mask position gets updateChangedFlags(1), and the
                // stored changed value goes last, where the other targets take nothing more.
                ComponentsKt.textSwitch((core.Pair2) first, modifier, (String) second, flag, otherFlag, (functions.Function1) third, (scaling.ContentScaleType) fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), changed);
                return core.Unit.INSTANCE;
            case 1:
                // The changed mask has bit 0 set before conversion. Both composable lambdas come
                // back out of second and fourth.
                TaskButtons.ActionButton((styles.ButtonStyle) first, (lambdas.ComposableLambda) second, (ButtonColors) third, modifier, flag, otherFlag, (lambdas.ComposableLambda) fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return core.Unit.INSTANCE;
            default:
                // Third is passed before second here, which mirrors the kind 2 constructor that
                // stores its first Function1 argument in third.
                GenerationScreensKt.StrippedTextField((TextFieldState) first, (functions.Function1) third, (functions.Function1) second, modifier, flag, otherFlag, (functions.Function2) fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return core.Unit.INSTANCE;
        }
    }

    public ScreenLambda2(styles.ButtonStyle first, lambdas.ComposableLambda second, ButtonColors third, modifiers.Modifier2 modifier, boolean flag, boolean otherFlag, lambdas.ComposableLambda fourth, int changed) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Kind 2: the parameter names show where each value lands, so swapping the two Function1
     * arguments would swap them at the call.
     */
    public ScreenLambda2(TextFieldState first, functions.Function1 third, functions.Function1 second, modifiers.Modifier2 modifier, boolean flag, boolean otherFlag, functions.Function2 fourth, int changed) {
        this.kind = 2;
        this.first = first;
        this.third = third;
        this.second = second;
        this.modifier = modifier;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.fourth = fourth;
        this.changed = changed;
    }
}
