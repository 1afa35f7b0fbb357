/*
 * Serves as one Function2 restart lambda for 30 branches of composable calls. Each instance stores
 * two argument objects, an int of flags and a kind code, and invoke picks the call by kind. On
 * each invoke the first argument arrives as the Composer, the two stored objects are cast to the
 * callee's parameter types, and the stored flags become the callee's changed value. Most kinds
 * call a static composable with (first, second, composer, flags); a few call a method on the first
 * object instead. The fields are final, so one instance can be invoked any number of times with
 * the same stored values.
 */
package app.ui;

import app.auth.AuthEventHandler;
import app.auth.AuthScreenKt;
import app.banned.BannedAccountScreenKt;
import app.banned.BannedAccountUiState;
import app.blueprint.ui.BlueprintFlowScreens;
import app.blueprint.ui.BlueprintStep;
import app.blueprint.ui.ContentPropertyReference;
import app.blueprint.images.BlueprintImagesStepKt;
import app.blueprint.images.PreviewState;
import androidx.compose.runtime.internal.ComposableLambda;
import app.config.ConfigState;
import app.customview.CustomViewKt;
import app.navigation.destinations.DeleteAccountComposables;
import app.navigation.destinations.DeleteAccountState;
import app.purchase.LoadedDocument;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.generation3.ElmeNiaScreens;
import app.state4.ContentState;
import app.state4.GetStartedScreenKt;
import app.guidance.DaldaZaViewsKt;
import app.imagepicker2.ImagePickerKt;
import app.adapters.LazyItemProvider;
import app.lazy.UnitValue;
import app.licenses.OpenSourceLicensesScreen;
import app.licensing.LicenseSource;
import app.media.MediaComposables;
import app.pipeline.PipelineStepRenderer;
import app.picker.IxdaVikPickerContentState;
import app.picker.IxdaVikPickerKt;
import app.navigation.events.ResetPasswordKt;
import app.navigation.events.StepComponent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import foundation.ScrollState2;
import app.auth.fields.AuthScreens;
import app.signup.SignUpState;
import app.signup.SignUpWithEmailComposables;
import app.signup.socials.Renderable;
import app.signup.socials.SignUpWithSocialsScreens;
import app.subscription2.SubscriptionComposables;
import app.subscription2.SubscriptionLoading;
import app.ui3.UiText;
import app.topup.TopUpComposables;
import java.util.List;

/**
 * Restart lambda shared by several composables; {@code kind} selects which one is re-invoked.
 */
public final class ComposeRouter implements Function2 {
    /**
     * The object the callee receives first, or the receiver in kinds 2, 4, 12 and 26. Its runtime
     * type must match the cast of the chosen case, or invoke fails with ClassCastException.
     */
    public final Object first;
    /**
     * The callee's second argument. For kinds 2 and 4 it follows the int, and for kinds 12 and 26
     * it is the first argument of the method called on first.
     */
    public final Object second;
    /**
     * The changed bits given to updateChangedFlags in most kinds. In kinds 2 and 4 it is passed
     * instead as the leading int argument of the called method.
     */
    public final int flags;
    /**
     * Selects the branch in invoke. Values 0 to 28 each have a case, and any other value, negative
     * included, falls to the default picker content view.
     */
    public final int kind;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // arg1 is cast to Composer in every branch, and arg2 is never read. Most branches pass
        // updateChangedFlags(flags | 1), so for flags 6 the callee gets updateChangedFlags(7). The
        // low bit is the force bit of the Compose restart convention, which makes the callee run
        // its body on this restart instead of skipping it. PageItemRenderer in this document
        // passes the same bit (flagBits & 1) to shouldExecute.
        switch (this.kind) {
            case 0:
                ElementsScreen.ElementsContentView(
                        (Content) this.first,
                        (Function1) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            case 1:
                ElementsScreen.ElementsLoadingView(
                        (LoadingState) this.first,
                        (Function1) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            // Unlike the static calls, this kind calls renderItem on the stored provider. It
            // passes flags as the first int and second as the item, and uses a fixed
            // updateChangedFlags(1), so the stored flags never reach the changed slot.
            case 2:
                ((LazyItemProvider) this.first).renderItem(
                        this.flags,
                        this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(1)
                );
                break;
            case 3:
                CustomViewKt.RenderCustomView(
                        (UiText) this.first,
                        (Function1) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            // Same shape as kind 2: flags becomes the first int of renderStep, and the changed
            // value is always updateChangedFlags(1).
            case 4:
                ((PipelineStepRenderer) this.first).renderStep(
                        this.flags,
                        this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(1)
                );
                break;
            case 5:
                SubscriptionComposables.SubscriptionLoading(
                        (SubscriptionLoading) this.first,
                        (Function1) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            case 6:
                MediaComposables.mediaList(
                        (ConfigState) this.first,
                        (List) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            case 7:
                BlueprintFlowScreens.BlueprintFlowStep(
                        (BlueprintStep) this.first,
                        (ContentPropertyReference) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            case 8:
                TopUpComposables.topUpLoadingView(
                        (app.topup.Loading) this.first,
                        (Function1) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            case 9:
                AuthScreenKt.AuthScreen(
                        (AuthEventHandler) this.first,
                        (Function1) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            case 10:
                ElmeNiaScreens.ContentView(
                        (app.elmenia.Content) this.first,
                        (Function1) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            case 11:
                ElmeNiaScreens.LoadingView(
                        (app.elmenia.Loading) this.first,
                        (Function1) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            // Here the low bit is ORed after updateChangedFlags rather than before, so the result
            // keeps the low bit set whatever the update does to it. For flags 0 the call gets
            // updateChangedFlags(0) | 1.
            case 12:
                ((ComposableLambda) this.first).invokeWith(
                        this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1
                );
                break;
            case 13:
                DaldaZaViewsKt.DaldaZaContentView(
                        (app.daldaza.Content) this.first,
                        (Function1) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            case 14:
                DaldaZaViewsKt.DaldaZaLoadingView(
                        (app.daldaza.Loading) this.first,
                        (Function1) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            case 15:
                BannedAccountScreenKt.BannedAccountContent(
                        (BannedAccountUiState) this.first,
                        (Function1) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            case 16:
                BannedAccountScreenKt.BannedAccountDetails(
                        (app.bannedaccount.Content) this.first,
                        (Function1) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            case 17:
                BannedAccountScreenKt.LoadingContent(
                        (app.bannedaccount.Loading) this.first,
                        (Function1) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            case 18:
                BlueprintImagesStepKt.ImagesStepPreview(
                        (PreviewState) this.first,
                        (Function1) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            case 19:
                DeleteAccountComposables.DeleteAccountBody(
                        (DeleteAccountState) this.first,
                        (Function1) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            case 20:
                DeleteAccountComposables.LoadingView(
                        (app.deleteaccount.LoadingState) this.first,
                        (Function1) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            case 21:
                // Both stored objects are Function0 callbacks here and are passed by position to
                // the dialog, so swapping them at construction swaps the two actions.
                AuthScreens.ExitSignUpDialog(
                        (Function0) this.first,
                        (Function0) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            case 22:
                GetStartedScreenKt.GetStartedStateContent(
                        (ContentState) this.first,
                        (Function1) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            case 23:
                ImagePickerKt.showUploadedMediaSection(
                        (app.imagepicker.Content) this.first,
                        (Function1) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            case 24:
                ResetPasswordKt.ResetPasswordScaffold(
                        (StepComponent) this.first,
                        (Function1) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            case 25:
                // Here the Function0 comes first and the license source second, the reverse of the
                // state-then-callback order that most kinds use.
                OpenSourceLicensesScreen.LicensesView(
                        (Function0) this.first,
                        (LicenseSource) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            // The stored document renders itself with three arguments: second, the composer and
            // the forced flags. No static composable is involved.
            case 26:
                ((LoadedDocument) this.first).render(
                        this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            case 27:
                SignUpWithEmailComposables.SignUpWithEmailScaffold(
                        (SignUpState) this.first,
                        (Function1) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            case 28:
                SignUpWithSocialsScreens.SignUpWithSocialsTopBar(
                        (Renderable) this.first,
                        (Function1) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
            // Reached for kind 29 and for any kind outside 0 to 28. An unexpected kind therefore
            // shows the picker content view, and it fails on the cast only if first is not an
            // IxdaVikPickerContentState.
            default:
                IxdaVikPickerKt.ContentView(
                        (IxdaVikPickerContentState) this.first,
                        (Function1) this.second,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                break;
        }

        // Each branch breaks to here, so a completed invoke always returns the shared unit
        // instance. Exceptions from casts or callees propagate out without a return.
        return UnitValue.INSTANCE;
    }

    /**
     * Stores a ScrollState2 as first. The int arguments come in a different order than in the
     * other constructor, with flags ahead of second, so call sites must match this order.
     */
    public ComposeRouter(ScrollState2 state, int flags, Object second, int unusedFlags, int kind) {
        this.kind = kind;
        this.first = state;
        this.flags = flags;
        this.second = second;
    }

    /**
     * The general form: first and second go to the callee as described for invoke, flags feeds the
     * changed value, and kind picks the branch.
     */
    public ComposeRouter(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }
}
