/*
 * Holds the arguments of one of four composable calls and replays that call when invoked with a
 * Composer. Each constructor fixes kind and stores its arguments in the shared subject, detail,
 * callback and two flag fields, so what a field holds depends on kind. invoke switches on kind and
 * casts each field back to the type that constructor received. Kind 0 renders a ConfigRecord
 * dropdown, 1 the group prompts, 2 a haze bottom sheet and 4 a top-up radio item.
 */
package app.dropdown;

import androidx.compose.ui.Modifier;
import app.dialog.GenerateComposablesKt;
import app.generation5.GenerationGroup;
import app.topup2.TopUpItem;
import app.topup2.TopUpScreensKt;
import app.ui.components.ComponentsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import haze.HazeState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import base.Function;
import kotlin.Unit;

public final class ButtonContent implements Function2 {
    /**
     * Chooses the branch in invoke. The constructors set it only to 0, 1, 2 or 4, and any value
     * other than 0, 1 or 2 reaches the top-up branch.
     */
    public final int kind;

    public final boolean firstFlag;

    public final boolean secondFlag;

    /**
     * Typed as the base Function so it can hold a Function1 for kind 1 and a Function0 for the
     * other kinds. invoke casts it back to the arity that kind's constructor took.
     */
    public final Function callback;

    /**
     * Holds the ConfigRecord, GenerationGroup, Modifier or TopUpItem, depending on kind.
     */
    public final Object subject;

    public final Object detail;
    /**
     * The changed argument is not stored. Every branch of invoke passes updateChangedFlags(1)
     * instead.
     */
    public ButtonContent(boolean firstFlag, GenerationGroup group, boolean secondFlag, Modifier modifier, Function1 onEvent, int changed) {
        this.kind = 1;
        this.firstFlag = firstFlag;
        this.subject = group;
        this.secondFlag = secondFlag;
        this.detail = modifier;
        this.callback = onEvent;
    }

    public ButtonContent(ConfigRecord configRecord, boolean firstFlag, List items, boolean secondFlag, Function0 onClick, int changed) {
        this.kind = 0;
        this.subject = configRecord;
        this.firstFlag = firstFlag;
        this.detail = items;
        this.secondFlag = secondFlag;
        this.callback = onClick;
    }

    public ButtonContent(TopUpItem topUpItem, String label, boolean firstFlag, Function0 onClick, boolean secondFlag, int changed) {
        this.kind = 4;
        this.subject = topUpItem;
        this.detail = label;
        this.firstFlag = firstFlag;
        this.callback = onClick;
        this.secondFlag = secondFlag;
    }

    public ButtonContent(boolean firstFlag, boolean secondFlag, Function0 onDismiss, Modifier modifier, HazeState hazeState, int changed) {
        this.kind = 2;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = onDismiss;
        this.subject = modifier;
        this.detail = hazeState;
    }


    @Override // functions.Function2
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        int intValue = (Integer) flagsValue;
        switch (this.kind) {
            // Each branch passes the fields in the order of the matching constructor's parameters.
            // Swapping two fields would make a cast fail with ClassCastException, or pass a
            // same-typed value into the wrong slot.
            case 0:
                ((ConfigRecord) this.subject).renderDropdown(this.firstFlag, (List) this.detail, this.secondFlag, (Function0) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                GenerateComposablesKt.GroupPrompts(this.firstFlag, (GenerationGroup) this.subject, this.secondFlag, (Modifier) this.detail, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ComponentsKt.hazeBottomSheet(this.firstFlag, this.secondFlag, (Function0) this.callback, (Modifier) this.subject, (HazeState) this.detail, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                TopUpScreensKt.TopUpRadioItem((TopUpItem) this.subject, (String) this.detail, this.firstFlag, (Function0) this.callback, this.secondFlag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
