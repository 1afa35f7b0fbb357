/*
 * Zero-argument callback that sends one fixed event object to a stored one-argument handler, with
 * the object picked by the kind number given at construction. One class serves several screens:
 * generation, auth, blueprint video, bottom navigation and signup events all go through the same
 * handler type. The handler's return value is ignored, and invoke always returns Unit.
 */
package app.caldaza;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationCallback implements Function0 {
    /**
     * Chooses which event invoke sends and is fixed for the object's life. Any value outside 0 to
     * 28, negatives included, falls to the default branch.
     */
    public final int kind;
    public final Function1 callback;

    public NavigationCallback(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(BlueprintExploreViewModel.INSTANCE);
                break;
            // Kinds 1 and 3 both send NavigationAction, and kinds 16 and 17 both send
            // SubmitRequested, so two kinds can produce the same handling.
            case 1:
                this.callback.invoke(NavigationAction.INSTANCE);
                break;
            case 2:
                this.callback.invoke(AnnotationSaver.INSTANCE);
                break;
            case 3:
                this.callback.invoke(NavigationAction.INSTANCE);
                break;
            case 4:
                this.callback.invoke(app.generation3.GenerationDetails.INSTANCE);
                break;
            case 5:
                this.callback.invoke(app.generation3.DismissRequested.INSTANCE);
                break;
            case 6:
                this.callback.invoke(app.generation3.ConfirmRequested.INSTANCE);
                break;
            case 7:
                // Unlike the singletons, this kind builds a new OnTopUpClicked on each call, with
                // the token bottom sheet as its paywall entry point.
                this.callback.invoke(new app.generation3.OnTopUpClicked(app.navigation4.PaywallEntryPoint.TokenBottomSheet));
                break;
            case 8:
                this.callback.invoke(UpscaleParcelCreator.INSTANCE);
                break;
            case 9:
                this.callback.invoke(app.generation3.RetryRequested.INSTANCE);
                break;
            case 10:
                this.callback.invoke(app.generation3.RefreshRequested.INSTANCE);
                break;
            case 11:
                this.callback.invoke(GenerationDetails.INSTANCE);
                break;
            case 12:
                this.callback.invoke(Defaults.INSTANCE);
                break;
            case 13:
                this.callback.invoke(app.auth.TimedRecord.INSTANCE);
                break;
            case 14:
                // Kinds 14 and 15 pass AuthField constants instead of events, telling the handler
                // which field is targeted.
                this.callback.invoke(app.auth.AuthField.Email);
                break;
            case 15:
                this.callback.invoke(app.auth.AuthField.Password);
                break;
            case 16:
                this.callback.invoke(app.auth.SubmitRequested.INSTANCE);
                break;
            case 17:
                this.callback.invoke(app.auth.SubmitRequested.INSTANCE);
                break;
            case 18:
                this.callback.invoke(app.auth.BackRequested.INSTANCE);
                break;
            case 19:
                this.callback.invoke(app.blueprint.video.CloseRequested.INSTANCE);
                break;
            case 20:
                this.callback.invoke(app.blueprint.video.GenerateRequested.INSTANCE);
                break;
            case 21:
                this.callback.invoke(app.blueprint.video.BackRequested.INSTANCE);
                break;
            case 22:
                this.callback.invoke(app.navigation2.HomeSelected.INSTANCE);
                break;
            case 23:
                this.callback.invoke(app.navigation2.LibrarySelected.INSTANCE);
                break;
            case 24:
                this.callback.invoke(app.navigation2.CreateSelected.INSTANCE);
                break;
            case 25:
                this.callback.invoke(app.navigation2.ProfileSelected.INSTANCE);
                break;
            case 26:
                this.callback.invoke(app.navigation2.ExploreSelected.INSTANCE);
                break;
            case 27:
                this.callback.invoke(signup.BannedState.INSTANCE);
                break;
            // Kind 28 and the default branch pass signup CredentialType values, Email and Password
            // respectively.
            case 28:
                this.callback.invoke(signup.CredentialType.Email);
                break;
            // The default handles kind 29 and every unmatched value. For example, kind 30 or -1
            // also sends the Password credential type.
            default:
                this.callback.invoke(signup.CredentialType.Password);
                break;
        }
        return Unit.INSTANCE;
    }
}
