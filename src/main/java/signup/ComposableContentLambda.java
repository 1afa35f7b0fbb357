/*
 * Compose content lambda over a SignUpLoading holder whose behaviour depends on the constructor
 * used. Mode 0 renders SignUpWithEmailContent from holder.content with six callbacks kept in
 * remembered slots, and skips the group when shouldExecute returns false; mode 1 renders
 * LoadingView for the holder. Both branches return Unit, and arg1 must be the composer and arg2
 * the boxed flags integer.
 */
package signup;

import app.async.DefaultValueProvider;

import http.client.SwitchFunction;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.layout.LambdaDispatcher;

public final class ComposableContentLambda implements Function2 {
    public final SignUpLoading holder;
    /**
     * Only 0 or 1; fixed by the constructor that ran and read on every invoke.
     */
    public final int mode;

    public ComposableContentLambda(SignUpLoading signUpLoading) {
        this.mode = 0;
        this.holder = signUpLoading;
    }

    /**
     * The int argument is ignored; choosing this overload alone selects mode 1.
     */
    public ComposableContentLambda(SignUpLoading signUpLoading, int unused) {
        this.mode = 1;
        this.holder = signUpLoading;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0: {
                int flags = (Integer) arg2;
                // For example, flags 2 gives changed false and flags&1 = 0, while flags 3 gives
                // changed true and flags&1 = 1.
                boolean changed = (flags & 3) != 2;
                n9.s_2 composer = (n9.s_2) arg1;
                if (composer.shouldExecute(changed, flags & 1)) {

                    SignUpContent content = holder.content;
                    // Each callback is remembered in the composition and created only once
                    Object onEmailChange = composer.rememberedValue();
                    if (onEmailChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onEmailChange = new SwitchFunction(1);
                        composer.updateRememberedValue(onEmailChange);
                    }

                    Object onPasswordChange = composer.rememberedValue();
                    if (onPasswordChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onPasswordChange = new SwitchFunction(2);
                        composer.updateRememberedValue(onPasswordChange);
                    }

                    Object onSubmit = composer.rememberedValue();
                    if (onSubmit == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onSubmit = new DefaultValueProvider(9);
                        composer.updateRememberedValue(onSubmit);
                    }

                    Object onToggle = composer.rememberedValue();
                    if (onToggle == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onToggle = new SwitchFunction(3);
                        composer.updateRememberedValue(onToggle);
                    }

                    Object onSocial = composer.rememberedValue();
                    if (onSocial == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onSocial = new LambdaDispatcher(3);
                        composer.updateRememberedValue(onSocial);
                    }

                    Object onBack = composer.rememberedValue();
                    if (onBack == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Same type and argument as onSubmit, but a separate slot and object, so
                        // the two callbacks are distinct instances.
                        onBack = new DefaultValueProvider(9);
                        composer.updateRememberedValue(onBack);
                    }
                    SignUpScreenKt.SignUpWithEmailContent(
                            content,
                            (Function1) onEmailChange,
                            (Function1) onPasswordChange,
                            (Function0) onSubmit,
                            (Function1) onToggle,
                            (Function2) onSocial,
                            (Function0) onBack,
                            composer,
                            1797552
                    );
                } else {
                    // Skips the rest of this group, leaving the previously emitted content in
                    // place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SignUpLoading content = holder;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                Integer num = (Integer) arg2;
                // Only makes a null arg2 fail with NullPointerException; the flag value is not
                // passed on.
                num.getClass();
                androidx.compose.runtime.Composer composer2 = composer;
                // LoadingView gets updateChangedFlags(1), a fixed argument, rather than the
                // incoming flags.
                SignUpScreenKt.LoadingView(content, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

}
