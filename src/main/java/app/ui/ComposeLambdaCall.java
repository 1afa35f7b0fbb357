/*
 * Defers one composable call until a Composer is available: a constructor stores a kind number,
 * three Object arguments and an int, and invoke later switches on kind, casts the stored arguments
 * to the target's parameter types and calls that composable with the Composer passed as invoke's
 * first argument. Kinds 0 to 28 each have a case, and every other kind, including the 29 set by
 * the ImageSourceMenuState constructor, reaches the default branch. invoke ignores its second
 * argument and always returns Unit. A wrong pairing of kind and argument types only shows up as a
 * ClassCastException when invoke runs.
 */
package app.ui;

import app.generation.GenerateScreenKt;
import app.generation.ResultState;
import app.blueprint.ui.BlueprintFlow;
import app.blueprint.ui.BlueprintFlowScreens;
import app.blueprint.ui.BlueprintStep;
import app.blueprint.ui.BlueprintState;
import app.blueprint.ui.PresetOptionsStepState;
import app.blueprint.video.VideoStepScreensKt;
import app.blueprint.video.VideoPreview;
import app.blueprint.imagestep.ImageStepScreenKt;
import app.blueprint.imagestep.ImageStepUpload;
import app.account2.AccountDeletionPendingScreenKt;
import app.account2.PendingContent;
import app.more.MoreScreenKt;
import app.more.MoreSlot;
import app.more.Loading;
import app.more.Content;
import app.presetoptions.PresetOptionsKt;
import app.presetoptions.ChatMessage;
import app.fieldconfig.OptionsGroup;
import app.state4.GetStartedScreenKt;
import app.state4.UsernameScreenContent;
import app.ui.fields.FieldComposablesKt;
import app.fieldconfig.FieldConfiguration;
import app.fieldconfig.GenerationModeFieldConfiguration;
import app.fieldconfig.PhotoRealFieldConfiguration;
import app.fieldconfig.TilingFieldConfiguration;
import app.fieldconfig.TransparencyFieldConfiguration;
import app.fieldconfig.QualityModeFieldConfiguration;
import app.topup.TopUpComposables;
import app.topup.ActiveElmeLin;
import app.imagepicker3.ImageSourceScreens;
import app.imagepicker3.ImageSourceMenuState;
import app.media3.StateHolder;
import app.util2.AppHelpers;
import app.effect.EffectKey;
import app.effect.EffectHandle;
import app.ui3.UiText;
import app.error2.ExecutionResult;
import app.errorview.ExecutionResultKt;
import app.resultstyle.ResultStyle;
import app.format.ArgumentFormatter;
import app.holder.SerialDescriptorHolder;
import app.content.UiContent;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * invoke takes two arguments; only the first is read, and it must be a Composer.
 */
public final class ComposeLambdaCall implements vx.f_2 {
    /**
     * Selects the switch branch in invoke; it also fixes what the three Object fields must hold,
     * since each branch casts them to different types.
     */
    public final int kind;
    /**
     * Usually the state or configuration passed first to the composable; cases 3, 8 and 19 instead
     * call a method on it.
     */
    public final Object firstArg;
    /**
     * Most branches cast this to vx.d_2, but others read it as a step content, options group,
     * style, UiContent or vx.a_2, or pass it uncast to a lambda.
     */
    public final Object secondArg;
    /* Changed flags forwarded to the called composable. */
    public final int changedBits;
    /**
     * Often an na.q_2, but other branches read it as text, a menu state, an array, an effect key
     * or handle, a lambda, a String or a second vx.d_2.
     */
    public final Object thirdArg;

    /**
     * Takes thirdArg before secondArg; because both are Object, a caller that swaps them gets no
     * compile error, only a cast failure or a wrong argument when invoke runs.
     */
    public ComposeLambdaCall(Object firstArg, Object thirdArg, Object secondArg, int changedBits, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.changedBits = changedBits;
    }

    /**
     * Arguments arrive in field order (first, second, third), unlike the constructor above, and
     * the caller chooses kind.
     */
    public ComposeLambdaCall(Object firstArg, Object secondArg, boolean flag, Object thirdArg, int changedBits, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Every branch ends in break, so exactly one composable runs per invoke.
        switch (kind) {
            case 0:
                // Here changedBits is passed as an ordinary int parameter of render, and the
                // changed flags are the fixed value updateChangedFlags(1); the AccountMismatch
                // constructor sets kind 0 this way.
                AutoAspectRatio.render((AccountMismatch) firstArg, (vx.d_2) secondArg, changedBits, (na.q_2) thirdArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                // changedBits | 1 sets bit 0 before updateChangedFlags rewrites the value: for
                // changedBits 6 the composable receives updateChangedFlags(7), and a value that
                // already has bit 0 set, such as 7, is unchanged by the OR. Cases 1 to 28 except 8
                // follow this pattern.
                GenerateScreenKt.messageDialog((UiText) firstArg, (UiText) thirdArg, (vx.d_2) secondArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 2:
                // As in case 1, thirdArg goes before secondArg in the call, the same order as the
                // five-argument constructor's parameters.
                GenerateScreenKt.resultContent((ResultState) firstArg, (ImageSourceMenuState) thirdArg, (vx.d_2) secondArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            // firstArg is the receiver here: bind is called on the StateHolder with thirdArg cast
            // to an Object array.
            case 3:
                ((StateHolder) firstArg).bind((Object[]) thirdArg, (vx.d_2) secondArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 4:
                // secondArg must be a BlueprintStep.Content, not the vx.d_2 the neighbouring cases
                // expect.
                BlueprintFlow blueprintFlow = (BlueprintFlow) firstArg;
                BlueprintStep.Content blueprintStepContent = (BlueprintStep.Content) secondArg;
                BlueprintFlowScreens.FlowContent(blueprintFlow, blueprintStepContent, (na.q_2) thirdArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 5:
                BlueprintFlowScreens.BlueprintFlowView((BlueprintState) firstArg, (vx.d_2) secondArg, (na.q_2) thirdArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 6:
                // Both strings come from the stored fields; firstArg precedes thirdArg in the
                // call.
                String str = (String) firstArg;
                String str2 = (String) thirdArg;
                TopUpComposables.blockingDialog(str, str2, (vx.d_2) secondArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 7:
                TopUpComposables.elmeLinActiveCard((ActiveElmeLin) firstArg, (vx.d_2) secondArg, (na.q_2) thirdArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            // The OR with 1 is applied to the result of updateChangedFlags rather than to
            // changedBits, unlike the other cases: for changedBits 6 the lambda receives
            // updateChangedFlags(6) | 1. secondArg and thirdArg are passed uncast as the lambda's
            // two parameters.
            case 8:
                ((ComposableLambda) firstArg).invoke(secondArg, thirdArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits) | 1);
                break;
            case 9:
                AccountDeletionPendingScreenKt.ActionButtons((PendingContent) firstArg, (vx.d_2) secondArg, (na.q_2) thirdArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 10:
                ImageStepScreenKt.ImageStepUploadPreview((ImageStepUpload) firstArg, (vx.d_2) secondArg, (na.q_2) thirdArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            // Cases 11 to 13 share one shape: a More screen state, a vx.d_2 and a ComposableLambda
            // taken from thirdArg.
            case 11:
                MoreScreenKt.MoreStateContent((MoreSlot) firstArg, (vx.d_2) secondArg, (ComposableLambda) thirdArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 12:
                MoreScreenKt.MoreLoading((Loading) firstArg, (vx.d_2) secondArg, (ComposableLambda) thirdArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 13:
                MoreScreenKt.MoreContent((Content) firstArg, (vx.d_2) secondArg, (ComposableLambda) thirdArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            // Cases 14 and 15 take a lifecycle object first and pass thirdArg, the key or handle,
            // before secondArg.
            case 14:
                AppHelpers.LifecycleEffectImpl((androidx.lifecycle.x_2) firstArg, (EffectKey) thirdArg, (vx.d_2) secondArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 15:
                AppHelpers.LifecycleEffectInternal((androidx.lifecycle.x_2) firstArg, (EffectHandle) thirdArg, (vx.d_2) secondArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            // thirdArg, cast to na.q_2, goes second, and secondArg, cast to OptionsGroup, goes
            // last.
            case 16:
                PresetOptionsKt.PresetOptionsStep((PresetOptionsStepState) firstArg, (na.q_2) thirdArg, (OptionsGroup) secondArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 17:
                PresetOptionsKt.PresetOptionsContent((ChatMessage) firstArg, (vx.d_2) secondArg, (na.q_2) thirdArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            // The last argument is a vx.a_2 here, and secondArg supplies the ResultStyle.
            case 18:
                ExecutionResultKt.ExecutionResultView((ExecutionResult) firstArg, (ResultStyle) secondArg, (vx.a_2) thirdArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            // firstArg is the receiver; b is called with secondArg uncast and thirdArg as a
            // ComposableLambda.
            case 19:
                ((ka.f_2) firstArg).b(secondArg, (ComposableLambda) thirdArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            // Both secondArg and thirdArg are cast to vx.d_2.
            case 20:
                GetStartedScreenKt.UsernameSection((UsernameScreenContent) firstArg, (vx.d_2) secondArg, (vx.d_2) thirdArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            // Cases 21 to 26 call field composables that each take a configuration, a vx.d_2 and
            // an na.q_2 in the same order; only the configuration cast changes.
            case 21:
                FieldComposablesKt.contrastField((FieldConfiguration) firstArg, (vx.d_2) secondArg, (na.q_2) thirdArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 22:
                FieldComposablesKt.qualityModeField((QualityModeFieldConfiguration) firstArg, (vx.d_2) secondArg, (na.q_2) thirdArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 23:
                FieldComposablesKt.photoRealField((PhotoRealFieldConfiguration) firstArg, (vx.d_2) secondArg, (na.q_2) thirdArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 24:
                FieldComposablesKt.transparencyField((TransparencyFieldConfiguration) firstArg, (vx.d_2) secondArg, (na.q_2) thirdArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 25:
                FieldComposablesKt.tilingField((TilingFieldConfiguration) firstArg, (vx.d_2) secondArg, (na.q_2) thirdArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 26:
                FieldComposablesKt.generationModeField((GenerationModeFieldConfiguration) firstArg, (vx.d_2) secondArg, (na.q_2) thirdArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            // firstArg must be a SerialDescriptorHolder and secondArg a UiContent.
            case 27:
                ArgumentFormatter.format((SerialDescriptorHolder) firstArg, (UiContent) secondArg, (na.q_2) thirdArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            case 28:
                VideoStepScreensKt.VideoStepUploadPreviewView((VideoPreview) firstArg, (vx.d_2) secondArg, (na.q_2) thirdArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            // Reached for kind 29 and for any kind above 28 or below 0. The changed flags are
            // fixed at updateChangedFlags(1), and changedBits travels as an extra trailing int.
            default:
                ImageSourceScreens.ImageSourceMenuDialog((ImageSourceMenuState) firstArg, (vx.a_2) secondArg, (String) thirdArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), changedBits);
                break;
        }
        // The result is always Unit, whatever branch ran.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Forces kind 29, which has no case and so reaches the default branch; changedBits comes from
     * the last parameter.
     */
    public ComposeLambdaCall(ImageSourceMenuState imageSourceMenuState, vx.a_2 function0, String str, int i, int i2) {
        this.kind = 29;
        this.firstArg = imageSourceMenuState;
        this.secondArg = function0;
        this.thirdArg = str;
        this.changedBits = i2;
    }

    /**
     * Forces kind 0 and stores i in changedBits, which case 0 forwards as render's plain int
     * parameter rather than as flags.
     */
    public ComposeLambdaCall(AccountMismatch accountMismatch, vx.d_2 function1, int i, na.q_2 modifier, int i2) {
        this.kind = 0;
        this.firstArg = accountMismatch;
        this.secondArg = function1;
        this.changedBits = i;
        this.thirdArg = modifier;
    }
}
