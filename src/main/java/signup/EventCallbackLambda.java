/*
 * Zero-argument function that, when invoked, hands one event value picked by mode to the wrapped
 * Function1 and then returns Unit, discarding the callback's result. Most modes pass a shared
 * singleton or enum constant; a few build a fresh wrapper, one passes null, and any mode outside 0
 * to 28 falls to the default.
 */
package signup;

import app.caldaza.FeedState;
import app.caldaza.OnCommonUiEvent;
import app.caldaza.UpscaleParcelCreator;

import app.navigation3.LinkAnnotation;
import app.navigation3.NavigationBack;
import app.navigation3.NavigationClose;
import app.navigation3.NavigationHome;
import app.navigation3.NavigationOpen;
import app.navigation3.PaymentInfo;

import app.generation3.ButtonVariant;
import app.generation3.GenerateFinished;
import app.generation3.GenerateState;

import app.concurrent.SignUpWithEmailPressed;
import app.concurrent.SnackbarDismissed;

import app.videosource.ClearSnackbar;

import app.tokens.ui.SocialProvider;

import verifycode.BannedAccountViewModel;
import verifycode.FocusedField;
import verifycode.VerifyCodeAction;
import verifycode.VerifyCodeResend;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventCallbackLambda implements Function0 {
    /**
     * Set once in the constructor and never changed, so one instance always sends the same kind of
     * event.
     */
    public final int mode;

    /**
     * Called exactly once per invoke, with whatever object the mode selects.
     */
    public final Function1 callback;

    public EventCallbackLambda(int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Cases are listed highest first, but each one breaks, so their order has no effect.
        switch (mode) {
            // Modes 27 and 28 both send BannedAccountViewModel.INSTANCE, so either value gives the
            // same event.
            case 28:
                callback.invoke(BannedAccountViewModel.INSTANCE);
                break;

            case 27:
                callback.invoke(BannedAccountViewModel.INSTANCE);
                break;

            case 26:
                callback.invoke(FocusedField.Code);
                break;

            // This PaymentInfo is the verifycode type; mode 23 sends the unrelated app.navigation3
            // PaymentInfo.
            case 25:
                callback.invoke(verifycode.PaymentInfo.INSTANCE);
                break;

            case 24:
                callback.invoke(VerifyCodeAction.INSTANCE);
                break;

            case 23:
                callback.invoke(PaymentInfo.INSTANCE);
                break;

            // Modes 21 and 22 send the same LinkAnnotation instance.
            case 22:
                callback.invoke(LinkAnnotation.INSTANCE);
                break;

            case 21:
                callback.invoke(LinkAnnotation.INSTANCE);
                break;

            case 20:
                callback.invoke(NavigationOpen.INSTANCE);
                break;

            // Modes 16 and 19 both send NavigationBack.INSTANCE.
            case 19:
                callback.invoke(NavigationBack.INSTANCE);
                break;

            case 18:
                callback.invoke(NavigationClose.INSTANCE);
                break;

            case 17:
                callback.invoke(NavigationHome.INSTANCE);
                break;

            case 16:
                callback.invoke(NavigationBack.INSTANCE);
                break;

            case 15:
                callback.invoke(ClearSnackbar.INSTANCE);
                break;

            // Modes 9, 10, 11 and 14 each pass a different SocialProvider constant.
            case 14:
                callback.invoke(SocialProvider.Canva);
                break;

            case 13:
                callback.invoke(SnackbarDismissed.instance);
                break;

            case 12:
                callback.invoke(SignUpWithEmailPressed.instance);
                break;

            case 11:
                callback.invoke(SocialProvider.Microsoft);
                break;

            case 10:
                callback.invoke(SocialProvider.Google);
                break;

            case 9:
                callback.invoke(SocialProvider.Apple);
                break;

            // The callback receives null here, so it must accept a null argument; mode 8 never
            // passes an event object.
            case 8:
                callback.invoke(null);
                break;

            // Modes 4, 5 and 7 allocate a new OnCommonUiEvent on each invoke, so repeated calls
            // send distinct objects built the same way.
            case 7:
                callback.invoke(new OnCommonUiEvent(GenerateFinished.INSTANCE));
                break;

            case 6:
                callback.invoke(UpscaleParcelCreator.INSTANCE);
                break;

            case 5:
                callback.invoke(new OnCommonUiEvent(ButtonVariant.INSTANCE));
                break;

            case 4:
                callback.invoke(new OnCommonUiEvent(GenerateState.INSTANCE));
                break;

            case 3:
                callback.invoke(FeedState.INSTANCE);
                break;

            case 2:
                callback.invoke(AnnotationKind.INSTANCE);
                break;

            // Modes 0 and 1 both send FlagRecord.INSTANCE.
            case 1:
                callback.invoke(FlagRecord.INSTANCE);
                break;

            case 0:
                callback.invoke(FlagRecord.INSTANCE);
                break;

            // Catches every unlisted mode, such as -1 or 29, and sends VerifyCodeResend.INSTANCE.
            default:
                callback.invoke(VerifyCodeResend.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }

}
