/*
 * Two-argument Compose lambda that takes a Composer and a changed-flags integer. Its kind selects
 * one of eleven composables, which it calls with the stored first, second and third slots and the
 * flag. Kinds 1 and 2 check the incoming flags and skip the group when the call is skippable.
 * Every other kind always calls its composable, with flags built from a fixed base. Some
 * constructors fix the kind themselves (6, 8, 10), while the generic ones take it as an argument.
 * Callers must pair the slot types with the branch that casts them.
 */
package app.ui.compose3;

import android.support.v4.media.session.SectionKt;
import confirm.ConfirmDialogKt;
import app.ui.components.Appearance;
import app.ui.components.ControlSize;
import controls.ControlsKt;
import drawing.IconSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.home.HomeScreenKt;
import app.imagepicker2.ImagePickerKt;
import imagepicker.ImagePickerState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import app.presetoptions.PresetOptionsKt;
import presets.PresetOptionsState;
import profile.ProfileState;
import runtime.ComposeFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.videosource.VideoSourceDialogsKt;
import app.adapters.SyncState;
import androidx.compose.ui.Modifier;
import app.videosource.VideoSourceState;
import app.blueprint.ui.DefaultVideoUrlUiModel;

public final class DispatchLambda implements Function2 {
    /**
     * Kinds 0 through 9 have their own branches, and any other value falls through to IconControl.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Passed to whichever composable the kind selects, always as that composable's boolean
     * parameter.
     */
    public final boolean flag;
    public final Object third;

    /**
     * Takes the kind from the caller and stores the holder, state and handler in first, second and
     * third.
     */
    public DispatchLambda(int kind, ComposeHolder holder, ScreenState state, Function1 onEvent, boolean flag) {
        this.kind = kind;
        first = holder;
        second = state;
        this.flag = flag;
        third = onEvent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    SyncState source = (SyncState) this.first;
                    ContentState content = (ContentState) this.second;
                    Function1 onEvent = (Function1) this.third;
                    Composer composer = (Composer) p1;
                    // Builds the flags from the fixed value 1; p2 is not read in this branch.
                    int changed = ComposeFunctions.updateChangedFlags(1);
                    BlueprintGenerationsComposablesKt.GenerationsContent(source, content, flag, onEvent, composer,
                            changed);
                    break;
                }
            case 1:
                {
                    ComposeHolder holder = (ComposeHolder) this.first;
                    LoadingState state = (LoadingState) this.second;
                    Function1 onEvent = (Function1) this.third;
                    Composer composer = (Composer) p1;
                    // p2 must be a boxed Integer that holds the caller's changed flags.
                    int changedValue = (Integer) p2;
                    // Render unless the flags report an unchanged, skippable call
                    boolean shouldRender = (changedValue & 3) != 2;
                    // With p2 = 2, shouldRender is false and forceFlag is 0. With p2 = 3,
                    // shouldRender is true and forceFlag is 1.
                    int forceFlag = changedValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                        // Reads the holder's current SyncState at call time, so the latest value
                        // is rendered. The flags are passed as 0.
                        BlueprintGenerationsComposablesKt.GenerationsContent((SyncState) holder.composable.getValue(),
                                state.content, flag, onEvent, composer, 0);
                    } else {
                        // Moves the composer past this group without running its content.
                        composerImpl.skipToGroupEnd();
                    }
                    // Returns here instead of breaking, with the same Unit result as the shared
                    // return.
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ComposeHolder holder = (ComposeHolder) this.first;
                    ScreenState state = (ScreenState) this.second;
                    Function1 onEvent = (Function1) this.third;
                    Composer composer = (Composer) p1;
                    int changedValue = (Integer) p2;
                    // Render unless the flags report an unchanged, skippable call
                    boolean shouldRender = (changedValue & 3) != 2;
                    int forceFlag = changedValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                        BlueprintGenerationsComposablesKt.GenerationsContent((SyncState) holder.composable.getValue(),
                                (ContentState) state, flag, onEvent, composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String title = (String) this.first;
                    String message = (String) this.second;
                    Function0 onConfirm = (Function0) this.third;
                    Composer composer = (Composer) p1;
                    int changed = ComposeFunctions.updateChangedFlags(1);
                    // The dialog takes the flag between the title and the message.
                    ConfirmDialogKt.ConfirmDialog(title, flag, message, onConfirm, composer, changed);
                    break;
                }
            case 4:
                {
                    ProfileState profileState = (ProfileState) this.first;
                    Function0 onClick = (Function0) this.second;
                    Modifier modifier = (Modifier) this.third;
                    Composer composer = (Composer) p1;
                    int changed = ComposeFunctions.updateChangedFlags(1);
                    // Shows the profile header with the stored click action and modifier.
                    HomeScreenKt.ProfileHeader(profileState, flag, onClick, modifier, composer, changed);
                    break;
                }
            case 5:
                {
                    VideoSourceState videoSourceState = (VideoSourceState) this.first;
                    Modifier modifier = (Modifier) this.second;
                    DefaultVideoUrlUiModel defaultVideoUrl = (DefaultVideoUrlUiModel) this.third;
                    Composer composer = (Composer) p1;
                    int changed = ComposeFunctions.updateChangedFlags(1);
                    // The flag sits between the modifier and the default video URL model.
                    VideoSourceDialogsKt.VideoSourceDialog(videoSourceState, modifier, flag, defaultVideoUrl, composer,
                            changed);
                    break;
                }
            case 6:
                {
                    PresetOptionsState presetState = (PresetOptionsState) this.first;
                    Function1 onSelect = (Function1) this.third;
                    // For this kind, the dismiss action is read from second and the selection
                    // handler from third.
                    Function0 onDismiss = (Function0) this.second;
                    Composer composer = (Composer) p1;
                    int changed = ComposeFunctions.updateChangedFlags(1);
                    PresetOptionsKt.PresetOptions(presetState, onSelect, flag, onDismiss, composer, changed);
                    break;
                }
            case 7:
                {
                    String title = (String) this.first;
                    Modifier modifier = (Modifier) this.second;
                    ComposableLambda content = (ComposableLambda) this.third;
                    Composer composer = (Composer) p1;
                    // Uses the fixed base 24583 instead of 1 for this call's flags.
                    int changed = ComposeFunctions.updateChangedFlags(24583);
                    SectionKt.Section(title, flag, modifier, content, composer, changed);
                    break;
                }
            case 8:
                {
                    ImagePickerState pickerState = (ImagePickerState) this.first;
                    Function0 onClick = (Function0) this.second;
                    String label = (String) this.third;
                    Composer composer = (Composer) p1;
                    int changed = ComposeFunctions.updateChangedFlags(1);
                    ImagePickerKt.ImagePicker(pickerState, onClick, label, flag, composer, changed);
                    break;
                }
            case 9:
                {
                    Modifier modifier = (Modifier) this.first;
                    Appearance appearance = (Appearance) this.second;
                    ControlSize size = (ControlSize) this.third;
                    Composer composer = (Composer) p1;
                    // Uses the fixed base 385 for this call's flags.
                    int changed = ComposeFunctions.updateChangedFlags(385);
                    ControlsKt.Control(modifier, appearance, flag, size, composer, changed);
                    break;
                }
            default:
                {
                    Function0 onClick = (Function0) this.first;
                    Modifier modifier = (Modifier) this.second;
                    IconSource icon = (IconSource) this.third;
                    Composer composer = (Composer) p1;
                    // IconControl takes the flags first and the flag last, unlike the other calls.
                    ControlsKt.IconControl(ComposeFunctions.updateChangedFlags(1), modifier, onClick, composer, icon,
                            flag);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Always kind 10. The changed argument is accepted but not stored.
     */
    public DispatchLambda(int changed, Modifier second, Function0 first, IconSource third, boolean flag) {
        kind = 10;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Generic form: the caller supplies the kind, and flag comes after second. The changed
     * argument is not stored.
     */
    public DispatchLambda(Object first, Object second, boolean flag, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * Same as the previous generic form, except that flag comes right after first.
     */
    public DispatchLambda(Object first, boolean flag, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Always kind 6. The selection handler goes into third and the dismiss action into second.
     */
    public DispatchLambda(PresetOptionsState first, Function1 third, boolean flag, Function0 second, int changed) {
        kind = 6;
        this.first = first;
        this.third = third;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Always kind 8, with the picker state, click action and label in first, second and third.
     */
    public DispatchLambda(ImagePickerState first, Function0 second, String third, boolean flag, int changed) {
        kind = 8;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }
}
