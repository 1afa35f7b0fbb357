/*
 * One Function2 class that serves as the recomposition lambda for nine unrelated composables. Five
 * generic slots (state, value, first, second and third) hold that composable's arguments. Variant
 * is fixed when the object is built and decides which composable invoke calls and what types the
 * slots are cast to. Because each slot's meaning depends on variant, a mismatch between the
 * constructor used and the variant fails with ClassCastException only when invoke runs. The
 * Composer arrives as invoke's first argument; the second is never read.
 */
package garvinia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.animation.AnimationRunner;
import app.animation.PlaybackHandle;
import app.animation.PlaybackSettings;
import app.animation.PlaybackState;
import app.api.TextFieldState;
import app.blueprint3.BlueprintsContentKt;
import app.blueprint3.Content;
import app.filter.EntryPoint;
import app.functions.FieldValue;
import app.generation.ContentState;
import app.generation.GenerateScreenKt;
import app.generation.ui2.CaldaZaScreensKt;
import app.imagesource.ImageSourceConfig;
import app.imagesource.ImageSourceKt;
import app.imagesource.ImageSourcePickerViewModel;
import app.imagesource.PickerState;
import app.lambdas.SubscriptionDialogs;
import app.navigation.NavigationViewModel;
import app.ui.panel.PanelActions;
import app.ui.panel.PanelCallbacks;
import app.ui.panel.PanelData;
import app.ui.panel.PanelLayout;
import app.ui.panel.PanelOptions;
import app.video.picker.CustomVideoSource;
import app.video.picker.SourceViewState;
import app.video.picker.VideoPickerViewModel;
import app.video.picker.VideoSourceKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.draw.DrawState;

/* Shared composable lambda; variant selects which content is rendered with the stored arguments. */
public final class ComposableLambda implements Function2 {
    /**
     * Generic slot whose type is fixed per variant by the casts in invoke, so each constructor
     * must fill the slots to match.
     */
    public final Object first;
    /**
     * Usually ORed with 1 and passed through updateChangedFlags; for variant 3 it instead becomes
     * the dialog's first argument.
     */
    public final int flags;
    public final Object second;
    public final Object state;
    public final Object third;
    /**
     * 0 to 7 select specific composables; any other value, including negatives, falls to the
     * default branch and renders PanelLayout.
     */
    public final int variant;
    public final Object value;

    /**
     * General constructor: the first five arguments fill state, value, first, second and third in
     * that order, and the last one sets variant.
     */
    public ComposableLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int flags, int i) {
        this.variant = i;
        this.state = obj;
        this.value = obj2;
        this.first = obj3;
        this.second = obj4;
        this.third = obj5;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                TextFieldState textFieldState = (TextFieldState) this.state;
                Function1 function1 = (Function1) this.value;
                Function0 function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.second;
                Function0 function03 = (Function0) this.third;
                Composer composer = (Composer) obj;
                // Variant 0: state is the report text field, and value, first, second and third
                // are its callbacks.
                GarviNiaComposables.ReportDialog(textFieldState, function1, function0, function02, function03, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 1: {
                ContentState contentState = (ContentState) this.state;
                Function1 function12 = (Function1) this.value;
                Function1 function13 = (Function1) this.first;
                androidx.compose.runtime.internal.ComposableLambda slotContent = (androidx.compose.runtime.internal.ComposableLambda) this.second;
                androidx.compose.runtime.internal.ComposableLambda slotContent2 = (androidx.compose.runtime.internal.ComposableLambda) this.third;
                Composer composer2 = (Composer) obj;
                // Variant 1: value and first are callbacks, while second and third are both Compose ComposableLambda
                // slots, with second passed before third.
                GenerateScreenKt.GenerateTopBar(contentState, function12, function13, slotContent, slotContent2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 2: {
                Content content = (Content) this.state;
                Function1 function14 = (Function1) this.value;
                FieldValue fieldValue = (FieldValue) this.first;
                DrawState drawState = (DrawState) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                Composer composer3 = (Composer) obj;
                // Variant 2: third carries the androidx.compose.ui.Modifier value, which goes last before the Composer.
                BlueprintsContentKt.CategorySection(content, function14, fieldValue, drawState, modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 3: {
                String str = (String) this.state;
                String str2 = (String) this.value;
                Function0 function04 = (Function0) this.first;
                Function0 function05 = (Function0) this.second;
                Function0 function06 = (Function0) this.third;
                Composer composer = (Composer) obj;
                // Variant 3 uses a fixed changed mask, since flags is already spent as the
                // dialog's first argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(196609);
                SubscriptionDialogs.showYearlyUpsellDialog(this.flags, str, str2, function04, function05, function06, composer, changed);
                break;
            }
            case 4: {
                PickerState pickerState = (PickerState) this.state;
                Function0 function07 = (Function0) this.first;
                ImageSourceConfig imageSourceConfig = (ImageSourceConfig) this.value;
                EntryPoint entryPoint = (EntryPoint) this.second;
                ImageSourcePickerViewModel imageSourcePickerViewModel = (ImageSourcePickerViewModel) this.third;
                Composer composer4 = (Composer) obj;
                // Variant 4 reads first and value crosswise: first is the Function0 and value is
                // the ImageSourceConfig. This matches the EntryPoint constructor below, where
                // value comes third.
                ImageSourceKt.imageSourceScreen(pickerState, function07, imageSourceConfig, entryPoint, imageSourcePickerViewModel, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 5: {
                PlaybackState playbackState = (PlaybackState) this.state;
                PlaybackHandle playbackHandle = (PlaybackHandle) this.value;
                PlaybackSettings playbackSettings = (PlaybackSettings) this.third;
                Composer composer5 = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Variant 5 hands first and second to Animate uncast, so they may be of any type;
                // third holds the PlaybackSettings.
                AnimationRunner.Animate(playbackState, playbackHandle, this.first, this.second, playbackSettings, composer5, changed);
                break;
            }
            case 6: {
                app.generation.ui2.Content content2 = (app.generation.ui2.Content) this.state;
                Function1 function15 = (Function1) this.value;
                Function1 function16 = (Function1) this.first;
                androidx.compose.runtime.internal.ComposableLambda slotContent3 = (androidx.compose.runtime.internal.ComposableLambda) this.second;
                androidx.compose.runtime.internal.ComposableLambda slotContent4 = (androidx.compose.runtime.internal.ComposableLambda) this.third;
                Composer composer6 = (Composer) obj;
                // Variant 6 mirrors variant 1's slot layout but uses the ui2 Content type and
                // renders the video generation screen.
                CaldaZaScreensKt.CaldaZaScreen(content2, function15, function16, slotContent3, slotContent4, composer6, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 7: {
                SourceViewState sourceViewState = (SourceViewState) this.state;
                Function0 function08 = (Function0) this.first;
                CustomVideoSource customVideoSource = (CustomVideoSource) this.value;
                EntryPoint entryPoint2 = (EntryPoint) this.second;
                VideoPickerViewModel videoPickerViewModel = (VideoPickerViewModel) this.third;
                Composer composer7 = (Composer) obj;
                // Variant 7 uses the same crosswise layout as variant 4, with the video picker
                // types.
                VideoSourceKt.videoSourceScreen(sourceViewState, function08, customVideoSource, entryPoint2, videoPickerViewModel, composer7, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            default: {
                PanelData panelData = (PanelData) this.state;
                PanelActions panelActions = (PanelActions) this.value;
                PanelOptions panelOptions = (PanelOptions) this.first;
                PanelCallbacks panelCallbacks = (PanelCallbacks) this.second;
                androidx.compose.runtime.internal.ComposableLambda slotContent5 = (androidx.compose.runtime.internal.ComposableLambda) this.third;
                Composer composer8 = (Composer) obj;
                PanelLayout.Render(panelData, panelActions, panelOptions, panelCallbacks, slotContent5, composer8, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 3 constructor: it sets variant to 3 regardless of the last argument, puts the two
     * strings in state and value, and puts the three callbacks in first, second and third.
     */
    public ComposableLambda(int flags, String str, String str2, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.variant = 3;
        this.flags = flags;
        this.state = str;
        this.value = str2;
        this.first = function0;
        this.second = function02;
        this.third = function03;
    }

    /**
     * Constructor for variants 4 and 7. The Function0 goes to first and the config object to
     * value, the reverse of their argument order. The view model is stored as a
     * NavigationViewModel and cast back to the picker view model type in invoke.
     */
    public ComposableLambda(Object obj, Function0 function0, Object obj2, EntryPoint entryPoint, NavigationViewModel viewModel, int flags, int i) {
        this.variant = i;
        this.state = obj;
        this.first = function0;
        this.value = obj2;
        this.second = entryPoint;
        this.third = viewModel;
        this.flags = flags;
    }
}
