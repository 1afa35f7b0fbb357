/*
 * Adapts eight different composable calls to one two-argument lambda shape. Constructors store up
 * to four untyped slots, a boolean and the caller's changed flags. invoke then casts the slots to
 * whatever the branch chosen by index expects. A slot's role changes by branch: fourth is an
 * OnboardingStep for index 1, a lambda for index 0 and a Map for the default branch. The argument
 * order used at construction must therefore match the target branch. Each branch returns
 * kotlin.Unit.INSTANCE, and changedArg is never read.
 */
package app.generation;

import app.billing4.ShareTarget;
import app.blueprint.video.UploadPicker;
import app.blueprint.video.VideoStepScreensKt;
import app.camera.ui.VideoSettingsComposeKt;
import app.compose.actions.SheetParams;
import app.coroutines2.GenerateComposablesKt;
import app.imagepicker3.ImageSourceMenuState;
import app.layout.LayoutComposablesKt;
import app.media.ui.MediaType;
import app.media.ui.MediaTypeComposablesKt;
import app.model4.SerializerRegistry;
import app.onboarding.OnboardingStep;
import app.ui3.TokenInfoState;
import app.ui3.UiHelpers;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.internal.ComposableLambda;

// Composable lambda; the index selects which content is rendered.
public final class ComposableContentLambda
        implements vx.f_2 {

    public final int index;
    public final Object second;
    public final boolean flag;
    public final Object fourth;
    public final int flags;
    public final Object first;
    public final Object third;

    /**
     * Targets ReferencesLimitInfo, so index is fixed at 1. OnboardingStep goes into fourth because
     * that branch reads it from there.
     */
    public ComposableContentLambda(ContentState first, boolean flag, OnboardingStep fourth, ImageSourceMenuState second, vx.d_2 third, int flags) {
        super();
        this.index = 1;
        this.first = first;
        this.flag = flag;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * General-purpose overload: the caller chooses index and must fill the slots in the order that
     * branch casts them. A mismatch fails with ClassCastException only when invoke runs.
     */
    public ComposableContentLambda(int flags, int index, Object first, Object second, Object third, Object fourth, boolean flag) {

        this.index = index;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Index 7 has no case of its own and falls to the default branch. The Map is stored in fourth
     * and the lambda in third, because VideoDimensionsDropDown reads them that way.
     */
    public ComposableContentLambda(boolean flag, List first, String second, Map fourth, vx.d_2 third, int flags) {
        super();
        this.index = 7;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixed at index 5 for ShareTargetRow, with the boolean passed as that function's first
     * argument.
     */
    public ComposableContentLambda(boolean flag, ShareTarget first, androidx.compose.runtime.MutableState second, na.q_2 third, ComposableLambda fourth, int flags) {
        super();
        this.index = 5;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (index) {
            case 0: {

                // flags | 1 sets bit 0 before the value is adjusted, so flags 6 becomes 7. Every
                // branch forwards changed bits derived this way.
                GenerateScreenKt.GenerateContent((ContentState) first, flag, (ImageSourceMenuState) second, (vx.d_2) third, (vx.d_2) fourth, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 1: {

                GenerateScreenKt.ReferencesLimitInfo((ContentState) first, flag, (OnboardingStep) fourth, (ImageSourceMenuState) second, (vx.d_2) third, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 2: {

                VideoStepScreensKt.VideoStepUploadPickerView((UploadPicker) first, flag, (SheetParams) second, (vx.d_2) third, (na.q_2) fourth, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 3: {

                // Here both second and third hold Strings and fourth holds the callback, unlike
                // the lambda slots used by the other branches.
                MediaTypeComposablesKt.MediaTypeSelector((MediaType) first, flag, (String) second, (String) third, (vx.a_2) fourth, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 4: {

                UiHelpers.TokenBottomSheet((TokenInfoState) first, flag, (vx.a_2) second, (vx.a_2) third, (vx.a_2) fourth, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 5: {

                LayoutComposablesKt.ShareTargetRow(flag, (ShareTarget) first, (androidx.compose.runtime.MutableState) second, (na.q_2) third, (ComposableLambda) fourth, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 6: {

                GenerateComposablesKt.GenerateDropDown((SerializerRegistry) first, flag, (vx.a_2) second, (vx.a_2) third, (vx.a_2) fourth, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            default: {

                // Covers index 7 and any other unmatched value, so an out-of-range index renders
                // the dimensions dropdown rather than failing.
                VideoSettingsComposeKt.VideoDimensionsDropDown(flag, (List) first, (String) second, (Map) fourth, (vx.d_2) third, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            }
        }
        // A single return after the switch serves every branch, since each case ends with break.
        return kotlin.Unit.INSTANCE;
    }
}
