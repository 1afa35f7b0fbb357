/*
 * Renders the reset-password screen as a two-argument function taking a Composer and a boxed
 * Integer of changed flags. The constructor used picks the branch: the one-argument form selects
 * variant 0 and the two-argument form selects variant 1. Variant 0 checks whether the group may be
 * skipped, then builds or reuses six callbacks from the composer's slots and passes them with the
 * loading state's content to ResetPasswordContent. Variant 1 hands the whole loading state to
 * ResetPasswordScreen.
 */
package app.auth;

import app.async.DefaultValueProvider;
import app.compose.lambda.ComposeLambdaDispatch;
import app.caldaza.ActionDispatcher2;
import composition.Composer;
import composition.ComposerEmpty;
import composition.ComposerHelpers;
import composition.ComposerImpl;
import composition.EmptyMarker;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import kotlin.Unit;

public final class AuthScreenLambda implements Function2 {
    public final int variant;
    public final ResetPasswordLoading $loading;

    /**
     * Selects variant 0, the branch that renders ResetPasswordContent directly.
     */
    public AuthScreenLambda(ResetPasswordLoading resetPasswordLoading) {
        this.variant = 0;
        this.$loading = resetPasswordLoading;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (variant) {
            case 0: {
                int flags = changed;
                // When the low two bits equal 2, no input changed and the group may be skipped.
                // For example, flags 2 gives notSkipping false and flags 3 gives true.
                boolean notSkipping = (flags & 3) != 2;
                // Bit 0 is passed separately so shouldRun can force the group to run even when
                // nothing changed.
                int forced = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRun(forced, notSkipping)) {
                    ResetPasswordContent resetPasswordContent = this.$loading.content;
                    // each callback is created once and then kept in the composer's slots
                    Object textHandler = composerImpl.nextSlot();
                    // A slot equal to EMPTY holds nothing yet, so a new handler is built and
                    // stored; otherwise the stored one is reused.
                    EmptyMarker empty = ComposerEmpty.EMPTY;
                    if (textHandler == empty) {
                        textHandler = new ActionDispatcher2(8);
                        composerImpl.storeSlot(textHandler);
                    }
                    Function1 function1 = (Function1) textHandler;
                    // Slots are read in a fixed order. Reordering or inserting reads here would
                    // pair stored handlers with the wrong positions on later compositions.
                    Object codeHandler = composerImpl.nextSlot();
                    if (codeHandler == empty) {
                        codeHandler = new ActionDispatcher2(9);
                        composerImpl.storeSlot(codeHandler);
                    }
                    Function1 codeFunction = (Function1) codeHandler;
                    Object submitAction = composerImpl.nextSlot();
                    if (submitAction == empty) {
                        // The submit action and the back action further down are separate
                        // DefaultValueProvider instances, each held in its own slot.
                        submitAction = new DefaultValueProvider(9);
                        composerImpl.storeSlot(submitAction);
                    }
                    Function0 function0 = (Function0) submitAction;
                    Object passwordHandler = composerImpl.nextSlot();
                    if (passwordHandler == empty) {
                        passwordHandler = new ActionDispatcher2(10);
                        composerImpl.storeSlot(passwordHandler);
                    }
                    Function1 passwordFunction = (Function1) passwordHandler;
                    Object pairHandler = composerImpl.nextSlot();
                    if (pairHandler == empty) {
                        pairHandler = new ComposeLambdaDispatch(25);
                        composerImpl.storeSlot(pairHandler);
                    }
                    Function2 pairFunction = (Function2) pairHandler;
                    Object backAction = composerImpl.nextSlot();
                    if (backAction == empty) {
                        backAction = new DefaultValueProvider(9);
                        composerImpl.storeSlot(backAction);
                    }
                    // Passes the content plus the six handlers in slot order; the last int is a
                    // fixed flag value for ResetPasswordContent, not the incoming flags.
                    ResetPasswordKt.ResetPasswordContent(resetPasswordContent, function1, codeFunction, function0, passwordFunction, pairFunction, (Function0) backAction, composerImpl, 1797552);
                } else {
                    // Skipping reuses the previous output and creates no new handlers.
                    composerImpl.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The incoming changed flags are ignored in this branch; changedFlags(1) is passed
                // instead.
                int flags = ComposerHelpers.changedFlags(1);
                ResetPasswordKt.ResetPasswordScreen(this.$loading, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The int argument only tells this constructor apart from the first one. It is not stored and
     * always selects variant 1.
     */
    public AuthScreenLambda(ResetPasswordLoading resetPasswordLoading, int i) {
        this.variant = 1;
        this.$loading = resetPasswordLoading;
    }
}
