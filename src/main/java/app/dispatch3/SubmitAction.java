/*
 * Deferred call to one of four composables: picker content, chip layout, downgrade dialog or
 * tooltip. Each constructor fixes kind and stores its arguments in four untyped slots plus a
 * modifier and two integers, and invoke casts the slots back and forwards them with recomputed
 * changed flags. The constructors set kinds 0 to 3 only, so the default branch serves kind 3. Slot
 * order often differs from constructor parameter order, so a new kind must update its constructor
 * and its case together.
 */
package app.dispatch3;

import androidx.compose.ui.Modifier;
import app.data.remote.TooltipState;
import app.dropdown.GenerationComposablesKt;
import app.ui.components.TooltipKt;
import ui.layout.Alignment;
import app.ui.layout.ChipContent;
import app.ui.layout.ChipLayoutKt;
import app.ui.layout.ChipState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import composable.ComposableLambda;

import dialogs.DialogPropertiesHolder;

public final class SubmitAction implements Function2 {
    // Selects which composable this callback renders.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Used by every kind but placed at a different argument position in each call: fifth for the
     * picker, first for chips, fourth for the dialog and second for the tooltip.
     */
    public final Modifier modifier;
    // Kind 1 passes firstNumber as an argument and uses secondNumber as the changed flags.
    public final int firstNumber;
    /**
     * For kinds 0, 2 and 3 the roles swap: firstNumber becomes the changed flags with bit 0 set,
     * and secondNumber is forwarded unchanged as the last argument.
     */
    public final int secondNumber;

    /**
     * Sets kind 0; slots follow parameter order, so case 0 reads them straight through.
     */
    public SubmitAction(PickerContentState state, Function0 firstAction, Function0 secondAction, Function1 onEvent, Modifier modifier, int firstNumber, int secondNumber) {
        this.kind = 0;
        this.first = state;
        this.second = firstAction;
        this.third = secondAction;
        this.fourth = onEvent;
        this.modifier = modifier;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    PickerContentState state = (PickerContentState) this.first;
                    Function0 firstAction = (Function0) this.second;
                    Function0 secondAction = (Function0) this.third;
                    Function1 onEvent = (Function1) this.fourth;
                    Composer composer = (Composer) composerArg;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.firstNumber | 1);
                    ImagePickerComposablesKt.pickerContent(state, firstAction, secondAction, onEvent, this.modifier, composer, flags, this.secondNumber);
                    break;
                }
            case 1:
                {
                    ChipContent content = (ChipContent) this.first;
                    Alignment alignment = (Alignment) this.second;
                    ChipState chipState = (ChipState) this.third;
                    ComposableLambda lambda = (ComposableLambda) this.fourth;
                    Composer composer = (Composer) composerArg;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.secondNumber | 1);
                    // firstNumber is passed through as a plain argument between alignment and
                    // chipState.
                    ChipLayoutKt.layoutChips(this.modifier, content, alignment, this.firstNumber, chipState, lambda, composer, flags);
                    break;
                }
            case 2:
                {
                    String title = (String) this.first;
                    String message = (String) this.third;
                    Function0 onDismiss = (Function0) this.second;
                    DialogPropertiesHolder properties = (DialogPropertiesHolder) this.fourth;
                    Composer composer = (Composer) composerArg;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.firstNumber | 1);
                    GenerationComposablesKt.pendingDowngradeDialog(title, message, onDismiss, this.modifier, properties, composer, flags, this.secondNumber);
                    break;
                }
            // Only the tooltip constructor sets kind 3, so this branch always renders the tooltip.
            default:
                {
                    String text = (String) this.first;
                    TooltipState tooltipState = (TooltipState) this.third;
                    Function0 onClick = (Function0) this.second;
                    ComposableLambda lambda = (ComposableLambda) this.fourth;
                    Composer composer = (Composer) composerArg;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.firstNumber | 1);
                    TooltipKt.tooltip(text, this.modifier, tooltipState, onClick, lambda, composer, flags, this.secondNumber);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 2; onDismiss goes to second and message to third, swapped against the parameter
     * order, and case 2 reads them back the same way.
     */
    public SubmitAction(String title, String message, Function0 onDismiss, Modifier modifier, DialogPropertiesHolder properties, int firstNumber, int secondNumber) {
        this.kind = 2;
        this.first = title;
        this.third = message;
        this.second = onDismiss;
        this.modifier = modifier;
        this.fourth = properties;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    /**
     * Sets kind 3 with onClick in second and tooltipState in third, matching the default case's
     * casts.
     */
    public SubmitAction(String text, Modifier modifier, TooltipState tooltipState, Function0 onClick, ComposableLambda lambda, int firstNumber, int secondNumber) {
        this.kind = 3;
        this.first = text;
        this.modifier = modifier;
        this.third = tooltipState;
        this.second = onClick;
        this.fourth = lambda;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    /**
     * Sets kind 1; slots follow parameter order after the modifier, and the two integers keep the
     * roles case 1 gives them.
     */
    public SubmitAction(Modifier modifier, ChipContent content, Alignment alignment, int firstNumber, ChipState chipState, ComposableLambda lambda, int secondNumber) {
        this.kind = 1;
        this.modifier = modifier;
        this.first = content;
        this.second = alignment;
        this.firstNumber = firstNumber;
        this.third = chipState;
        this.fourth = lambda;
        this.secondNumber = secondNumber;
    }
}
