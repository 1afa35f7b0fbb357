/*
 * Replays one of seven composables from stored arguments. The four generic slots subject, primary,
 * secondary and callback are cast to different types in each branch, so the constructor used, the
 * slot contents and index must agree. Every branch ignores changedArg, passes the saved changed
 * mask with its low bit set, and returns Unit.
 */
package app.mediamenu;

import base.Function;
import kotlin.Unit;

import bridge.TooltipComposablesKt;

import app.dialog.GenerateComposablesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.editor.ContentState;
import app.editor.GenerateScreenKt;

import imagesource.ImageSourceState;

import java.util.List;
import java.util.Map;

import lambdas.ComposableLambda;

import models.DialogModel;

import app.onboarding.OnboardingStep;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import runtime.ImageSource;

import app.style.VideoSettingsComposablesKt;

import app.tokens.ui.TokenInfoState;
import app.tokens.ui.TokenUiHelpers;

import tooltip.TooltipState;

import androidx.compose.ui.Modifier;

// Restart lambda shared by several composables; index picks the one that is called again.
public final class PickerContentLambda implements Function2 {
    /**
     * Values outside 0 to 5, negatives included, fall to the default branch and run
     * OnboardingPanel.
     */
    public final int index;
    public final Object subject;
    public final boolean flag;
    public final Object primary;
    public final Object secondary;
    public final Function callback;
    /**
     * The caller's changed mask is saved here because invoke ignores the changed value it
     * receives.
     */
    public final int changed;

    /**
     * Used for branches whose callback is a general Function. Fields are stored without checks, so
     * a type mismatch shows only as a ClassCastException once invoke runs.
     */
    public PickerContentLambda(Object subject, boolean flag, Object primary, Object secondary, Function callback, int changed, int index) {
        this.index = index;
        this.subject = subject;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch casts its slots first, so a slot of the wrong type throws before its
        // composable is called.
        switch (index) {
            case 0:
                {
                    MediaTypeOption option = (MediaTypeOption) subject;
                    String title = (String) primary;
                    String subtitle = (String) secondary;
                    Function0 onClick = (Function0) callback;
                    Composer composer = (Composer) composerArg;
                    // Bit 0, which MediaSourcePopupLambda reads as forceFlag, is set before
                    // updateChangedFlags; for example, a saved 4 becomes 5.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MediaMenuKt.MediaTypeRow(option, flag, title, subtitle, onClick, composer, changedFlags);
                    break;
                }
            case 1:
                {
                    // Here flag leads the call, subject holds the tooltip state and callback
                    // carries the content lambda.
                    TooltipState tooltipState = (TooltipState) subject;
                    ImageSource imageSource = (ImageSource) primary;
                    Modifier modifier = (Modifier) secondary;
                    ComposableLambda content = (ComposableLambda) callback;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    TooltipComposablesKt.TooltipHost(flag, tooltipState, imageSource, modifier, content, composer, changedFlags);
                    break;
                }
            case 2:
                {
                    TokenInfoState tokenInfoState = (TokenInfoState) subject;
                    // The three actions come from callback, primary and secondary in that order,
                    // the order in which the second constructor accepts them.
                    Function0 firstAction = (Function0) callback;
                    Function0 secondAction = (Function0) primary;
                    Function0 thirdAction = (Function0) secondary;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    TokenUiHelpers.TokenBottomSheet(tokenInfoState, flag, firstAction, secondAction, thirdAction, composer, changedFlags);
                    break;
                }
            case 3:
                {
                    // subject holds the option list, primary the selected value, secondary the
                    // label map and callback the selection handler.
                    List options = (List) subject;
                    String selected = (String) primary;
                    Map labels = (Map) secondary;
                    Function1 onSelect = (Function1) callback;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    VideoSettingsComposablesKt.OptionsRow(flag, options, selected, labels, onSelect, composer, changedFlags);
                    break;
                }
            case 4:
                {
                    // The slots follow the same order as the token sheet branch, so callback is
                    // again the first action.
                    DialogModel dialogModel = (DialogModel) subject;
                    Function0 firstAction = (Function0) callback;
                    Function0 secondAction = (Function0) primary;
                    Function0 thirdAction = (Function0) secondary;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    GenerateComposablesKt.GenerateDialog(dialogModel, flag, firstAction, secondAction, thirdAction, composer, changedFlags);
                    break;
                }
            case 5:
                {
                    ContentState contentState = (ContentState) subject;
                    ImageSourceState imageSourceState = (ImageSourceState) primary;
                    // Unlike the action branches, secondary is the first handler here and callback
                    // the second.
                    Function1 firstHandler = (Function1) secondary;
                    Function1 secondHandler = (Function1) callback;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    GenerateScreenKt.ImageSourcePanel(contentState, flag, imageSourceState, firstHandler, secondHandler, composer, changedFlags);
                    break;
                }
            default:
                {
                    // Any index not matched above lands here, so a new composable needs its own
                    // case before default.
                    ContentState contentState = (ContentState) subject;
                    OnboardingStep onboardingStep = (OnboardingStep) primary;
                    ImageSourceState imageSourceState = (ImageSourceState) secondary;
                    Function1 onChange = (Function1) callback;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    GenerateScreenKt.OnboardingPanel(contentState, flag, onboardingStep, imageSourceState, onChange, composer, changedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * In this overload all three function slots are Function0, listed callback first. It stores
     * the same fields as the other constructors.
     */
    public PickerContentLambda(Object subject, boolean flag, Function0 callback, Function0 primary, Function0 secondary, int changed, int index) {
        this.index = index;
        this.subject = subject;
        this.flag = flag;
        this.callback = callback;
        this.primary = primary;
        this.secondary = secondary;
        this.changed = changed;
    }

    /**
     * This overload takes flag first. Only the parameter order differs, and the storage is the
     * same as in the others.
     */
    public PickerContentLambda(boolean flag, Object subject, Object primary, Object secondary, Function callback, int changed, int index) {
        this.index = index;
        this.flag = flag;
        this.subject = subject;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
        this.changed = changed;
    }
}
