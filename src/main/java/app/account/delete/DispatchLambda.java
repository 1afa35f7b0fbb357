/*
 * Packs a screen call into a Function2 so it can be re-run later with only a Composer. The
 * constructor captures up to two arguments, a changed-flags int and a case number. invoke then
 * switches on that number to call one of thirty targets (cases 0 to 28 plus the default), casting
 * the captured values back to the types each target takes. All fields are final and set once, so
 * an instance always dispatches to the same target with the same arguments. The flags parameter of
 * invoke is never read: each target's mask comes from the captured changedFlags, except in the
 * ScreenHost case.
 */
package app.account.delete;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import authflow.AuthScreens;
import app.auth.flow.UiState;
import banned.BannedLoadingState;
import app.dispatch4.BannedScreenKt;
import banned.BannedScreenState;
import app.dispatch4.SnackbarContent;
import app.billing.flows.DropdownTransitionState;
import blueprint.BlueprintContent;
import app.flow2.BlueprintFlowScreens;
import fonts.FontComposables;
import generation.Content;
import generation.GenerationLoading;
import app.collect.ElmeNiaScreenKt;
import app.getstarted.GetStartedScreenKt;
import app.getstarted.Observer;
import guidance.ContentState;
import app.guidance.tile.DaldaZaScreens;
import guidance.LoadingState;
import app.home2.HomeComponents;
import app.home2.HomeContent;
import app.home2.LoadingContent;
import app.home2.Token;
import app.home2.UpdateBannerUiState;
import host.ScreenHost;
import app.dispatch3.ImagePickerComposablesKt;
import app.dispatch3.PickerContentState;
import app.flow5.ImagesStepComposables;
import app.flow5.PreviewContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.licenses.OpenSourceLicensesScreenKt;
import ixdavik.IxdaVikContentState;
import ixdavik.IxdaVikLoadingState;
import app.picker.IxdaVikPickerComposables;
import app.auth.AuthScreenContent;
import app.auth.ResetPasswordKt;
import signup.ComposerScope;
import signup.SignUpScreenKt;
import app.ui.password.AuthScreensKt;
import app.concurrent.FlowUiState;
import app.concurrent.SignUpWithSocialsScreens;
import app.compose.lambda.FontSpec;

// Composable lambda that re-invokes one of several screen functions, selected by caseIndex.
public final class DispatchLambda implements Function2 {
    /**
     * caseIndex picks the branch in invoke. firstArg and secondArg are held as Object and cast
     * only when invoke runs, so a case whose argument types don't match fails with a
     * ClassCastException at invocation rather than at construction.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Captured changed mask of the original call; invoke ORs in 1 before passing it on, except in
     * case 26, where it is an ordinary argument to the host.
     */
    public final int changedFlags;

    /**
     * General constructor with argument order first, second, flags, case, which differs from the
     * ScreenHost overload; the caller must pass the case number whose branch expects the types of
     * firstArg and secondArg.
     */
    public DispatchLambda(Object firstArg, Object secondArg, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * The caseIndex parameter is not stored, so an instance built through this overload dispatches
     * to case 26 whatever number is passed. The int goes into changedFlags and data into
     * secondArg, which is exactly where case 26 reads them.
     */
    public DispatchLambda(ScreenHost screenHost, int changedFlags, Object data, int caseIndex) {
        this.caseIndex = 26;
        this.firstArg = screenHost;
        this.changedFlags = changedFlags;
        this.secondArg = data;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        switch (this.caseIndex) {
            case 0: {
                // Most branches share this shape: firstArg is cast to the target's state type and
                // secondArg to its second parameter type, then both go to a static screen function
                // along with the composer and the forced mask.
                DeleteAccountComponents.DeleteAccountStateContent(
                        (Dispatchable) this.firstArg,
                        (jw.d_2) this.secondArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 1: {
                DeleteAccountComponents.LoadingContent(
                        (Loading) this.firstArg,
                        (jw.d_2) this.secondArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 2: {
                ElmeNiaScreenKt.Content(
                        (Content) this.firstArg,
                        (jw.d_2) this.secondArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 3: {
                ElmeNiaScreenKt.LoadingView(
                        (GenerationLoading) this.firstArg,
                        (jw.d_2) this.secondArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 4: {
                DaldaZaScreens.DaldaZaContent(
                        (ContentState) this.firstArg,
                        (jw.d_2) this.secondArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 5: {
                DaldaZaScreens.DaldaZaLoadingView(
                        (LoadingState) this.firstArg,
                        (jw.d_2) this.secondArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 6: {
                // Both captured values here use types other than the second-parameter type shared
                // by most branches, so this case needs its own pair of values at construction.
                OpenSourceLicensesScreenKt.licensesContent(
                        (jw.a_2) this.firstArg,
                        (ur.c_2) this.secondArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 7: {
                // This target is an instance method: the captured first argument is the receiver,
                // and secondArg goes through uncast as Object.
                DropdownTransitionState transitionState = (DropdownTransitionState) this.firstArg;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                transitionState.Render(this.secondArg, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                ImagePickerComposablesKt
                        .uploadedMediaSection(
                                (PickerContentState) this.firstArg,
                                (jw.d_2) this.secondArg,
                                composer,
                                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                        );
                return Unit.INSTANCE;
            }
            case 9: {
                // The second captured value here must be a Modifier, unlike the second-parameter
                // type used by most other branches.
                BlueprintFlowScreens.renderContent(
                        (BlueprintContent) this.firstArg,
                        (Modifier) this.secondArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 10: {
                AuthScreens.AuthState(
                        (UiState) this.firstArg,
                        (jw.d_2) this.secondArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 11: {
                HomeComponents.HomeStateContent(
                        (Token) this.firstArg,
                        (jw.d_2) this.secondArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 12: {
                HomeComponents.UpdateBanner(
                        (UpdateBannerUiState) this.firstArg,
                        (jw.d_2) this.secondArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 13: {
                HomeComponents.HomeContent(
                        (HomeContent) this.firstArg,
                        (jw.d_2) this.secondArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 14: {
                HomeComponents.LoadingView(
                        (LoadingContent) this.firstArg,
                        (jw.d_2) this.secondArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 15: {
                BannedScreenKt.BannedAccountContent(
                        (BannedScreenState) this.firstArg,
                        (jw.d_2) this.secondArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 16: {
                BannedScreenKt.BannedAccountDetails(
                        (SnackbarContent) this.firstArg,
                        (jw.d_2) this.secondArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 17: {
                BannedScreenKt.LoadingContent(
                        (BannedLoadingState) this.firstArg,
                        (jw.d_2) this.secondArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 18: {
                ImagesStepComposables.previewView(
                        (PreviewContent) this.firstArg,
                        (jw.d_2) this.secondArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 19: {
                IxdaVikPickerComposables.PickerContent(
                        (IxdaVikContentState) this.firstArg,
                        (jw.d_2) this.secondArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 20: {
                IxdaVikPickerComposables.LoadingView(
                        (IxdaVikLoadingState) this.firstArg,
                        (jw.d_2) this.secondArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 21: {
                // secondArg must be a Function2, which is handed to FontComposables.Content
                // unchanged; another instance of this class would satisfy that cast.
                FontComposables.Content(
                        (FontSpec) this.firstArg,
                        (Function2) this.secondArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 22: {
                // Both captured values are cast to the same type, so swapping them at construction
                // would not fail a cast but would silently swap their roles in the dialog.
                AuthScreensKt.exitSignUpDialog(
                        (jw.a_2) this.firstArg,
                        (jw.a_2) this.secondArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 23: {
                GetStartedScreenKt.GetStartedBody(
                        (Observer) this.firstArg,
                        (jw.d_2) this.secondArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 24: {
                ResetPasswordKt.ResetPasswordTopBar(
                        (AuthScreenContent) this.firstArg,
                        (jw.d_2) this.secondArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            case 25: {
                SignUpScreenKt
                        .SignUpWithEmailView(
                                (ComposerScope) this.firstArg,
                                (jw.d_2) this.secondArg,
                                composer,
                                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                        );
                return Unit.INSTANCE;
            }
            case 26: {
                // Here changedFlags carries the host's own int argument; the composer flags are fixed at 1.
                ScreenHost screenHost = (ScreenHost) this.firstArg;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                screenHost.Screen(this.changedFlags, this.secondArg, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 27: {
                // Cases 27 and 28 call the same helper class. Case 28 casts firstArg to an array
                // of the type case 27 takes, so its construction site must pass an array rather
                // than a single element.
                n9.b_2.a((n9.r1_2) this.firstArg, (Function2) this.secondArg, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                n9.b_2.b((n9.r1_2[]) this.firstArg, (Function2) this.secondArg, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Any caseIndex outside 0 to 28, including negative values, lands here, so an
                // out-of-range number renders the sign-up top bar instead of failing.
                SignUpWithSocialsScreens
                        .SignUpTopBar(
                                (FlowUiState) this.firstArg,
                                (jw.d_2) this.secondArg,
                                composer,
                                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                        );
                return Unit.INSTANCE;
            }
        }
    }
}
