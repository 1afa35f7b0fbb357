/*
 * Two-argument composable callback over a LoadingState, returning f0_2.a in both cases. Kind 0,
 * chosen by the one-argument constructor, draws ResetPasswordContent from the owner's content and
 * six callbacks remembered in the composition. Kind 1, chosen by the two-argument constructor,
 * draws ResetPasswordRoute for the owner.
 */
package app.navigation.events;

import androidx.compose.runtime.ComposerImpl;
import app.compose.SwitchLambda;

import app.config.LazyDescriptorProvider;

import app.saver.LambdaDispatcher;

import app.lazy.f0_2;


public final class ProcessStepAction implements vx.f_2 {
    public final int kind;
    public final LoadingState owner;

    public ProcessStepAction(LoadingState loadingState) {
        this.kind = 0;
        this.owner = loadingState;
    }

    /**
     * completedStep is not stored; this constructor only selects kind 1.
     */
    public ProcessStepAction(LoadingState loadingState, int completedStep) {
        this.kind = 1;
        this.owner = loadingState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                // A value of 2 in the low two bits of the changed flags lets the group be skipped.
                // For example, flags 6 gives 6&3=2, so shouldCompose is false. Flags 1 gives
                // shouldCompose true and forceFlag 1.
                boolean shouldCompose = (flags & 3) != 2;
                int forceFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composerRef;
                // run the content only when the composer reports it must, otherwise skip the group
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    // The content is read fresh from the owner on every execution, not remembered.
                    ContentState contentState = this.owner.content;
                    // Each callback is created once. rememberedValue returns the empty sentinel
                    // only until updateRememberedValue stores an object, so later recompositions
                    // reuse the same instance. These reads must keep their order, because
                    // remembered slots are matched by position.
                    Object obj = composerImpl.rememberedValue();
                    x9.c_2 emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();

                    if (obj == emptySlot) {
                        obj = new SwitchLambda(29);
                        composerImpl.updateRememberedValue(obj);
                    }

                    // Each remembered slot is cast to its callback type. A slot holding another
                    // type would throw ClassCastException.
                    vx.d_2 onEmailChange = (vx.d_2) obj;
                    Object obj2 = composerImpl.rememberedValue();
                    if (obj2 == emptySlot) {
                        obj2 = new NavGraphConfigurator(0);
                        composerImpl.updateRememberedValue(obj2);
                    }

                    vx.d_2 onPasswordChange = (vx.d_2) obj2;
                    Object obj3 = composerImpl.rememberedValue();
                    if (obj3 == emptySlot) {
                        obj3 = new LazyDescriptorProvider(20);
                        composerImpl.updateRememberedValue(obj3);
                    }

                    vx.a_2 onResetPassword = (vx.a_2) obj3;
                    Object obj4 = composerImpl.rememberedValue();
                    if (obj4 == emptySlot) {
                        obj4 = new NavGraphConfigurator(1);
                        composerImpl.updateRememberedValue(obj4);
                    }

                    vx.d_2 onBack = (vx.d_2) obj4;
                    Object obj5 = composerImpl.rememberedValue();
                    if (obj5 == emptySlot) {
                        obj5 = new LambdaDispatcher(12);
                        composerImpl.updateRememberedValue(obj5);
                    }

                    vx.f_2 onNext = (vx.f_2) obj5;
                    Object obj6 = composerImpl.rememberedValue();
                    if (obj6 == emptySlot) {
                        // LazyDescriptorProvider(20) is remembered in two separate slots, so
                        // onResetPassword and the last callback are distinct instances.
                        obj6 = new LazyDescriptorProvider(20);
                        composerImpl.updateRememberedValue(obj6);
                    }

                    ResetPasswordKt.ResetPasswordContent(contentState, onEmailChange, onPasswordChange, onResetPassword, onBack, onNext, (vx.a_2) obj6, composerRef, 1797552);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return f0_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer) composer;
                // The flags come from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), not from changed, which this branch ignores.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ResetPasswordKt.ResetPasswordRoute(this.owner, composerRef, flags);
                return f0_2.a;
            }
        }
    }
}
