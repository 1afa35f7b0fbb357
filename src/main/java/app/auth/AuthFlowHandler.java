/*
 * Acts as a two-argument composable lambda that renders, by mode, either AuthScreenKt.AuthContent
 * built from the held LoadingState's content or AuthScreenKt.LoadingContent given the LoadingState
 * itself. In mode 0 it first asks the ComposerImpl whether to execute. If so, it reads ten
 * callbacks from consecutive remembered slots, creating and storing each on first composition, and
 * passes them with the content. If not, it skips to the end of the group. Both modes return the
 * Unit singleton.
 */
package app.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.config.LazyDescriptorProvider;
import app.lazy.UnitValue;
import app.media3.MultiCaseFunction;
import app.ui.compose3.UiLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthFlowHandler implements Function2 {
    // 0 renders the auth content, 1 renders the loading content.
    public final int mode;
    /**
     * Read on every invocation, so mode 0 picks up the current content rather than a copy taken at
     * construction.
     */
    public final LoadingState handler;

    /**
     * Selects mode 0, the auth-content path.
     */
    public AuthFlowHandler(LoadingState handler) {
        this.mode = 0;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // False only when the low two bits equal 2; for example, changed = 2 gives false,
                // while changed = 3 or 0 gives true.
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, flags)) {
                    AuthState content = this.handler.content;
                    // Remembered slots are positional: each rememberedValue call reads the next
                    // slot in order, so the ten lookups must keep this order or recompositions
                    // would hand back callbacks of the wrong type to the casts below.
                    Object onDismiss = composerImpl.rememberedValue();
                    x9.c_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (onDismiss == empty) {
                        // Each slot gets its own instance even where the constructor argument
                        // repeats, and the instance is kept across recompositions instead of being
                        // rebuilt.
                        onDismiss = new LazyDescriptorProvider(20);
                        composerImpl.updateRememberedValue(onDismiss);
                    }
                    Object onForgotPassword = composerImpl.rememberedValue();
                    if (onForgotPassword == empty) {
                        onForgotPassword = new LazyDescriptorProvider(20);
                        composerImpl.updateRememberedValue(onForgotPassword);
                    }
                    Object onSignIn = composerImpl.rememberedValue();
                    if (onSignIn == empty) {
                        onSignIn = new LazyDescriptorProvider(20);
                        composerImpl.updateRememberedValue(onSignIn);
                    }
                    Object onEmailChanged = composerImpl.rememberedValue();
                    if (onEmailChanged == empty) {
                        onEmailChanged = new MultiCaseFunction(28);
                        composerImpl.updateRememberedValue(onEmailChanged);
                    }
                    Object onPasswordChanged = composerImpl.rememberedValue();
                    if (onPasswordChanged == empty) {
                        onPasswordChanged = new MultiCaseFunction(29);
                        composerImpl.updateRememberedValue(onPasswordChanged);
                    }
                    Object onSignUp = composerImpl.rememberedValue();
                    if (onSignUp == empty) {
                        onSignUp = new LazyDescriptorProvider(20);
                        composerImpl.updateRememberedValue(onSignUp);
                    }
                    Object onSocialSignIn = composerImpl.rememberedValue();
                    if (onSocialSignIn == empty) {
                        onSocialSignIn = new AuthNavLambda(0);
                        composerImpl.updateRememberedValue(onSocialSignIn);
                    }
                    Object onProviderSignIn = composerImpl.rememberedValue();
                    if (onProviderSignIn == empty) {
                        onProviderSignIn = new AuthNavLambda(1);
                        composerImpl.updateRememberedValue(onProviderSignIn);
                    }
                    Object onSubmit = composerImpl.rememberedValue();
                    if (onSubmit == empty) {
                        onSubmit = new UiLambda(13);
                        composerImpl.updateRememberedValue(onSubmit);
                    }
                    Object onBack = composerImpl.rememberedValue();
                    if (onBack == empty) {
                        onBack = new LazyDescriptorProvider(20);
                        composerImpl.updateRememberedValue(onBack);
                    }
                    // The two trailing integers are fixed changed and default flags handed
                    // straight to AuthContent.
                    AuthScreenKt.AuthContent(content, (Function0) onDismiss, (Function0) onForgotPassword,
                            (Function0) onSignIn, (Function1) onEmailChanged, (Function1) onPasswordChanged,
                            (Function0) onSignUp, (Function1) onSocialSignIn, (Function1) onProviderSignIn,
                            (Function2) onSubmit, (Function0) onBack, composer, 920350128, 6);
                } else {
                    // Taken when shouldExecute says nothing needs redrawing, so no callbacks are
                    // read or created on this pass.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Mode 1 ignores the incoming flags except for unboxing them, which throws on
                // null, and derives new flags from 1 instead.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Passes the whole LoadingState rather than its content field.
                AuthScreenKt.LoadingContent(this.handler, composer2, flags);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * The int argument is unused; it only gives this constructor a distinct signature that selects
     * mode 1.
     */
    public AuthFlowHandler(LoadingState handler, int i) {
        this.mode = 1;
        this.handler = handler;
    }
}
