/*
 * Packs the arguments of four unrelated Compose bodies into one Function2, and invoke runs the
 * body selected by kind with a Composer and a changed-flags int. Kind 0 builds a password text
 * field directly through ComponentsKt.textField and keeps its callback wrappers as remembered
 * values. Kind 1 forwards to SelectionSheetsKt.selectionBottomSheet, kind 2 to
 * ComponentsKt.tertiaryButton and kind 3 to MiscUtils.buildInfoSection. Each constructor fixes
 * kind and fills all eight shared slots, whose names match their contents only for kind 0, so a
 * slot's type depends on which constructor ran.
 */
package app.ui.password;

import ai.leonardo.leonardo.R;

import androidx.compose.foundation.layout.d_2;

import app.compose.ContentSlot;
import app.core.util.MiscUtils;
import app.credentials.dispatch.DispatchLambda;
import app.dropdown.SelectionSheetsKt;
import app.home2.DelegatingAction;
import app.settings.options.DisabledOption;
import app.theme.MenuColor;
import app.ui.components.ButtonColors;
import app.ui.components.ButtonSize;
import app.ui.components.ButtonVariant;
import app.ui.components.ComponentsKt;
import app.ui.wrapper.ScreenContent;
import app.ui3.ValueCallbackMapper;

import io.sentry.compose.SentryModifier;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import n9.s_2;
import n9.v0_2;

import nb.f0_2;
import nb.g0;

import app.ui4.s0;
import app.ui4.t0_2;

import v9.c_2;
import androidx.compose.ui.Modifier;


public final class PasswordTextFieldContent implements Function2 {
    // Selects which of the merged composable bodies invoke runs.
    public final int kind;
    /**
     * String label in kind 0, sheet title in kind 1, a c_2 value in kind 2 and ScreenContent in
     * kind 3.
     */
    public final Object label;
    /**
     * The only slot typed as kotlin.Function, since it holds a Function0 in kinds 0 to 2 and a c_2
     * in kind 3.
     */
    public final Function onDone;
    /**
     * Modifier in kinds 0, 2 and 3; the first List in kind 1.
     */
    public final Object modifier;
    /**
     * Function1 in kinds 0 and 1, ContentSlot in kind 2 and a c_2 in kind 3.
     */
    public final Object onValueChange;
    /**
     * DisabledOption in kind 0, String text in kind 1, ButtonSize in kind 2 and a c_2 in kind 3.
     */
    public final Object option;
    /**
     * Function0 in kind 0, a second List in kind 1, MenuColor in kind 2 and a c_2 in kind 3.
     */
    public final Object onAction;
    /**
     * Function0 in kind 0, Function1 in kind 1, ButtonColors in kind 2 and a c_2 in kind 3.
     */
    public final Object onTrailingIconClick;
    /**
     * PasswordFieldState in kind 0, Function1 in kind 1, ButtonVariant in kind 2 and a c_2 in kind
     * 3.
     */
    public final Object state;

    /**
     * Kind 1 constructor; the selection sheet's eight arguments are stored in the slot order
     * label, onDone, modifier, onValueChange, option, onAction, onTrailingIconClick, state, which
     * is the order invoke reads them back.
     */
    public PasswordTextFieldContent(String title, Function0 onDismiss, List items, Function1 onSelect, String text, List moreItems, Function1 onChange, Function1 onConfirm, int ignored) {
        this.kind = 1;
        this.label = title;
        this.onDone = onDismiss;
        this.modifier = items;
        this.onValueChange = onSelect;
        this.option = text;
        this.onAction = moreItems;
        this.onTrailingIconClick = onChange;
        this.state = onConfirm;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Modifier modifier24 = (Modifier) this.modifier;
                DisabledOption disabledOption2 = (DisabledOption) this.option;
                Function0 function06 = (Function0) this.onDone;
                PasswordFieldState passwordFieldState2 = (PasswordFieldState) this.state;
                Function1 function15 = (Function1) this.onValueChange;
                Function0 function07 = (Function0) this.onAction;
                String str4 = (String) this.label;
                Function0 function08 = (Function0) this.onTrailingIconClick;
                Composer composer5 = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs unless the low two bits of changed equal 2: for changed 6 the bits
                // are 2 and only skipToGroupEnd runs, while for changed 5 they are 1 and the field
                // is built.
                boolean shouldCompose = (changed & 3) != 2;
                s_2 composerImpl = (s_2) composer5;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    Modifier fillModifier = d_2.e(SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "PasswordTextField").then(modifier24), 1.0F);
                    t0_2 keyboardOptions = new t0_2(7, 7, 112);
                    // The non-short-circuit | makes both changed calls run even when the first one
                    // already reports a change; the DispatchLambda captures both the
                    // DisabledOption and onDone.
                    boolean z = composerImpl.changed(disabledOption2) | composerImpl.changed(function06);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    v0_2 empty = Composer.Companion.getEmpty();
                    // The DispatchLambda is rebuilt only if f flags either captured value or K
                    // returned Composer.Empty. Otherwise K's value is used as is.
                    if (z || objRememberedValue == empty) {
                        objRememberedValue = new DispatchLambda(13, disabledOption2, function06);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    Function1 doneAction = (Function1) objRememberedValue;
                    // A new s0 is built on each run around the remembered DispatchLambda, so only
                    // the lambda inside it is reused.
                    s0 keyboardActions = new s0(62, doneAction);
                    // When isPasswordMasked is true a fresh nb.r_2 is created on each run;
                    // otherwise the shared f0_2.a value is used.
                    g0 maskState = passwordFieldState2.isPasswordMasked ? new nb.r_2() : f0_2.a;
                    Modifier taggedModifier = SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "PasswordTextField").then(fillModifier);
                    // The value-change callback is wrapped in a ValueCallbackMapper with 21, where
                    // the email field uses 20.
                    boolean z2 = composerImpl.changed(function15);
                    Object objRememberedValue2 = composerImpl.rememberedValue();
                    if (z2 || objRememberedValue2 == empty) {
                        objRememberedValue2 = new ValueCallbackMapper(21, function15);
                        composerImpl.updateRememberedValue(objRememberedValue2);
                    }
                    Function1 function16 = (Function1) objRememberedValue2;
                    Integer numValueOf = Integer.valueOf(R.drawable.ic_square_lock_02);
                    // The trailing-icon callback is wrapped in a DelegatingAction with 6 and
                    // remembered the same way, whereas onAction goes to textField with no wrapper.
                    boolean z3 = composerImpl.changed(function08);
                    Object objRememberedValue3 = composerImpl.rememberedValue();
                    if (z3 || objRememberedValue3 == empty) {
                        objRememberedValue3 = new DelegatingAction(function08, 6);
                        composerImpl.updateRememberedValue(objRememberedValue3);
                    }
                    // Unlike the email field, textField here also receives the trailing-icon
                    // action, keyboard actions and mask value, uses the ic_square_lock_02 icon and
                    // the caller's label string, and ends with 272 rather than 3472.
                    ComponentsKt.textField(passwordFieldState2, taggedModifier, function16, function07, null, str4, numValueOf, (Function0) objRememberedValue3, false, keyboardOptions, keyboardActions, maskState, composerImpl, 805306368, 272);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) this.label;
                Function0 function04 = (Function0) this.onDone;
                List list = (List) this.modifier;
                Function1 function12 = (Function1) this.onValueChange;
                String str3 = (String) this.option;
                List list2 = (List) this.onAction;
                Function1 function13 = (Function1) this.onTrailingIconClick;
                Function1 function14 = (Function1) this.state;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kind 1 forwards the eight values unchanged to selectionBottomSheet, with flags
                // from updateChangedFlags(1).
                SelectionSheetsKt.selectionBottomSheet(str2, function04, list, function12, str3, list2, function13, function14, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Modifier modifier22 = (Modifier) this.modifier;
                ButtonSize buttonSize = (ButtonSize) this.option;
                MenuColor menuColor = (MenuColor) this.onAction;
                ButtonColors buttonColors = (ButtonColors) this.onTrailingIconClick;
                ButtonVariant buttonVariant = (ButtonVariant) this.state;
                ContentSlot contentSlot = (ContentSlot) this.onValueChange;
                Function0 function05 = (Function0) this.onDone;
                c_2 composableLambda = (c_2) this.label;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kind 2 forwards to tertiaryButton, passing 12582913 through updateChangedFlags
                // instead of the incoming int.
                ComponentsKt.tertiaryButton(modifier22, buttonSize, menuColor, buttonColors, buttonVariant, contentSlot, function05, composableLambda, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(12582913));
                return Unit.INSTANCE;
            default:
                c_2 composableLambda2 = (c_2) this.option;
                c_2 composableLambda3 = (c_2) this.onDone;
                c_2 composableLambda4 = (c_2) this.onAction;
                c_2 composableLambda5 = (c_2) this.onTrailingIconClick;
                c_2 composableLambda6 = (c_2) this.state;
                c_2 composableLambda7 = (c_2) this.onValueChange;
                Modifier modifier23 = (Modifier) this.modifier;
                ScreenContent screenContent = (ScreenContent) this.label;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // Reached for kind 3, the only remaining value the constructors set; it forwards
                // the six c_2 values, the modifier and the ScreenContent to buildInfoSection.
                MiscUtils.buildInfoSection(composableLambda2, composableLambda3, composableLambda4, composableLambda5, composableLambda6, composableLambda7, modifier23, screenContent, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(224695));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 3 constructor; the six c_2 values are stored in option, onDone, onAction,
     * onTrailingIconClick, state and onValueChange, which is the order invoke passes them to
     * buildInfoSection.
     */
    public PasswordTextFieldContent(c_2 first, c_2 second, c_2 third, c_2 fourth, c_2 fifth, c_2 sixth, Modifier modifier, ScreenContent screenContent, int ignored) {
        this.kind = 3;
        this.option = first;
        this.onDone = second;
        this.onAction = third;
        this.onTrailingIconClick = fourth;
        this.state = fifth;
        this.onValueChange = sixth;
        this.modifier = modifier;
        this.label = screenContent;
    }

    /**
     * Kind 2 constructor; onClick lands in onDone and content lands in label.
     */
    public PasswordTextFieldContent(Modifier modifier, ButtonSize buttonSize, MenuColor menuColor, ButtonColors buttonColors, ButtonVariant buttonVariant, ContentSlot contentSlot, Function0 onClick, c_2 content, int ignored) {
        this.kind = 2;
        this.modifier = modifier;
        this.option = buttonSize;
        this.onAction = menuColor;
        this.onTrailingIconClick = buttonColors;
        this.state = buttonVariant;
        this.onValueChange = contentSlot;
        this.onDone = onClick;
        this.label = content;
    }

    /**
     * Kind 0 constructor, the only one without a trailing int and the only one whose slot names
     * describe their contents.
     */
    public PasswordTextFieldContent(Modifier modifier, DisabledOption disabledOption, Function0 onDone, PasswordFieldState passwordFieldState, Function1 onValueChange, Function0 onAction, String label, Function0 onTrailingIconClick) {
        this.kind = 0;
        this.modifier = modifier;
        this.option = disabledOption;
        this.onDone = onDone;
        this.state = passwordFieldState;
        this.onValueChange = onValueChange;
        this.onAction = onAction;
        this.label = label;
        this.onTrailingIconClick = onTrailingIconClick;
    }
}
