/*
 * Captures every argument of one AuthScreenKt.AuthContent call so that the same call can be
 * replayed later as a two-argument function taking a Composer. Each invoke reuses the stored
 * state, the ten callbacks and both flag words, and only the Composer changes between calls. The
 * result is always the Unit singleton.
 */
package app.auth;

import androidx.compose.runtime.Composer;
import app.lazy.UnitValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthFlowInvoker implements Function2 {
    public final AuthState state;
    public final Function0 onDismiss;
    public final Function0 onForgotPassword;
    public final Function0 onSignIn;
    public final Function1 onEmailChanged;
    public final Function1 onPasswordChanged;
    public final Function0 onSignUp;
    public final Function1 onSocialSignIn;
    public final Function1 onProviderSignIn;
    public final Function2 onSubmit;
    public final Function0 onBack;
    /**
     * Caller's changed flags; invoke sets bit 0 before converting them, for example 6 becomes 7.
     */
    public final int changedFlags;
    /**
     * Default-argument mask, converted without any extra bit.
     */
    public final int defaultFlags;

    public AuthFlowInvoker(AuthState state, Function0 onDismiss, Function0 onForgotPassword, Function0 onSignIn,
            Function1 onEmailChanged, Function1 onPasswordChanged, Function0 onSignUp, Function1 onSocialSignIn,
            Function1 onProviderSignIn, Function2 onSubmit, Function0 onBack, int changedFlags, int defaultFlags) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.onForgotPassword = onForgotPassword;
        this.onSignIn = onSignIn;
        this.onEmailChanged = onEmailChanged;
        this.onPasswordChanged = onPasswordChanged;
        this.onSignUp = onSignUp;
        this.onSocialSignIn = onSocialSignIn;
        this.onProviderSignIn = onProviderSignIn;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the changed flags get bit 0 forced on before conversion; the defaults keep the
        // value they were constructed with.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int defaults = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
        AuthScreenKt.AuthContent(state, onDismiss, onForgotPassword, onSignIn, onEmailChanged, onPasswordChanged,
                onSignUp, onSocialSignIn, onProviderSignIn, onSubmit, onBack, composer, flags, defaults);
        return UnitValue.INSTANCE;
    }
}
