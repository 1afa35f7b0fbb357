/*
 * Renders an email text field as a Compose body, packaged as a Function2 that takes a Composer and
 * an int of changed flags and returns Unit on both paths. The kind field, fixed by whichever
 * constructor ran, picks the path. Kind 0 builds the field itself through ComponentsKt.textField.
 * Kind 1 hands the same four captured values to AuthScreensKt.emailField. In kind 0 the
 * value-change and action callbacks are wrapped, and each wrapper is kept as a remembered value in
 * the composer, so it is rebuilt only when its callback changes.
 */
package app.ui.password;

import ai.leonardo.leonardo.R;

import androidx.compose.foundation.layout.d_2;

import app.core.util.MiscUtils;
import app.home2.DelegatingAction;
import app.ui.components.ComponentsKt;
import app.ui3.ValueCallbackMapper;

import io.sentry.compose.SentryModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import n9.s_2;
import n9.v0_2;

import app.ui4.t0_2;
import androidx.compose.ui.Modifier;


public final class EmailTextFieldContent implements Function2 {
    // Selects which of the merged composable bodies invoke runs.
    public final int kind;
    public final EmailFieldState state;
    public final Modifier modifier;
    /**
     * Raw value-change callback; kind 0 wraps it in a ValueCallbackMapper before textField sees
     * it, while kind 1 passes it on as is.
     */
    public final Function1 onValueChange;
    /**
     * Action callback; kind 0 wraps it in a DelegatingAction, while kind 1 forwards it directly.
     */
    public final Function0 onAction;

    /**
     * Builds the kind 1 instance, which only delegates to AuthScreensKt.emailField.
     */
    public EmailTextFieldContent(EmailFieldState emailFieldState, Modifier modifier, Function1 function1, Function0 function0, int ignored) {
        this.kind = 1;
        this.state = emailFieldState;
        this.modifier = modifier;
        this.onValueChange = function1;
        this.onAction = function0;
    }

    /**
     * obj is cast to the Composer and obj2 to the Integer of changed flags; both branches end by
     * returning Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        EmailFieldState emailFieldState = this.state;
        Modifier modifier = this.modifier;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs unless the low two bits of changed equal 2: changed 2 gives false,
                // while 0, 1 or 3 give true; bit 0 is passed to shouldExecute alongside it.
                boolean shouldCompose = (changed & 3) != 2;
                s_2 composerImpl = (s_2) composer;
                // When shouldExecute returns false, the else branch calls skipToGroupEnd and
                // textField is not called.
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    String resourceString = MiscUtils.getResourceString(composerImpl, R.string.general_email);
                    // The caller's modifier is chained after an EmailTextField Sentry tag and the
                    // result goes through d_2.e with 1.0F; taggedModifier then prefixes the same
                    // tag once more before textField receives it.
                    Modifier fillModifier = d_2.e(SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "EmailTextField").then(modifier), 1.0F);
                    t0_2 keyboardOptions = new t0_2(6, 6, 112);
                    Modifier taggedModifier = SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "EmailTextField").then(fillModifier);
                    Function1 function1 = this.onValueChange;
                    // A new ValueCallbackMapper is built only when f flags function1 or K returned
                    // Composer.Empty. Otherwise the value from K is cast and passed on as is.
                    boolean z = composerImpl.changed(function1);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    v0_2 empty = Composer.Companion.getEmpty();
                    if (z || objRememberedValue == empty) {
                        objRememberedValue = new ValueCallbackMapper(20, function1);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    Function1 function12 = (Function1) objRememberedValue;
                    Function0 function0 = this.onAction;
                    // Same remember pattern as for function1, but keyed on onAction; each
                    // rememberedValue call reads the next stored slot, so the two blocks must stay
                    // in this order.
                    boolean z2 = composerImpl.changed(function0);
                    Object objRememberedValue2 = composerImpl.rememberedValue();
                    if (z2 || objRememberedValue2 == empty) {
                        objRememberedValue2 = new DelegatingAction(function0, 3);
                        composerImpl.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 function02 = (Function0) objRememberedValue2;
                    Integer numValueOf = Integer.valueOf(R.drawable.ic_mail_01);
                    // textField receives the state, tagged modifier, both remembered wrappers, the
                    // localized general_email string, the ic_mail_01 icon and the keyboard
                    // options; the other positions are null or false, and the last two ints are
                    // fixed values.
                    ComponentsKt.textField(emailFieldState, taggedModifier, function12, function02, null, resourceString, numValueOf, null, false, keyboardOptions, null, null, composerImpl, 805306368, 3472);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kind 1 passes the captured state, modifier and raw callbacks straight to
                // AuthScreensKt.emailField, using flags from updateChangedFlags(1) rather than the
                // incoming int.
                AuthScreensKt.emailField(emailFieldState, modifier, this.onValueChange, this.onAction, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the kind 0 instance, which composes the text field directly; its parameter order
     * differs from the kind 1 constructor, with the modifier first.
     */
    public EmailTextFieldContent(Modifier modifier, EmailFieldState emailFieldState, Function1 function1, Function0 function0) {
        this.kind = 0;
        this.modifier = modifier;
        this.state = emailFieldState;
        this.onValueChange = function1;
        this.onAction = function0;
    }
}
