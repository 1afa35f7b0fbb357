/*
 * Holds three captured objects, two int flag words and a kind. On invoke it casts the objects to
 * the types the kind needs and forwards them, with the composer from the first argument, to one of
 * twelve composable calls. Kinds 0 to 10 each map to a fixed target, and any other kind falls to
 * the SectionTitle default. The second argument is only cast to Integer and never used as a value.
 * One constructor takes the kind explicitly, and the other always builds kind 5 for showImage.
 */
package app.ui3;

import app.blueprints.entry.BlueprintsScreenKt;
import app.blueprints.entry.BlueprintsUiState;
import app.ui.components.Appearance;
import components.BannerMessageState;
import app.ui.components.ComponentsKt;
import components.IconBox;
import components.SectionTitle;
import components.TagSizing;
import app.dialog.GenerateComposablesKt;
import app.designsystem.state.SnackbarHostConfig;
import app.designsystem.state.SnackbarState;
import errors.ErrorTextKt;
import generation.GenerationState;
import app.flow5.ImagePickerContent;
import app.flow5.ImagesStepComposables;
import imageui.ImageUiComposables;
import imageui.ImageUiState;
import app.generation3.NegativePromptFieldState;
import app.tokens.ui.SizeBase;
import app.tokens.ui.TokenUiHelpers;
import java.util.List;

public final class DispatchLambda implements jw.f_2 {
    /**
     * Chooses the switch branch in invoke. Any value outside 0 to 10, negative ones included,
     * reaches the default branch.
     */
    public final int kind;
    /**
     * For every kind except 5, this is or-ed with 1 and passed through updateChangedFlags. For
     * kind 5 it goes to showImage unchanged, as a plain second argument.
     */
    public final int $$changed;
    /**
     * Passed unchanged as the last argument for every kind except 5. For kind 5 it is the value
     * that feeds updateChangedFlags instead.
     */
    public final int $$changed1;
    /**
     * The type of each object slot depends on kind, whatever the field names say. $action is a
     * TokenInfoSection for kind 0, a BlueprintsUiState for kind 1, a Modifier for kinds 3, 4, 6
     * and 8, and is passed uncast for kind 5.
     */
    public final Object $action;
    /**
     * Holds the third object, for example an onClick callback for kinds 0, 4 and 10, a Modifier
     * for kinds 1, 2 and the default, or a SizeBase for kind 3.
     */
    public final Object $errorMessage;
    /**
     * Holds the second object, for example a GenerationState for kind 0, a String for kinds 4, 7
     * and the default, or the ImageUiState for kind 5.
     */
    public final Object $presetViewModel;

    /**
     * The kind is the third int, and the objects fill $action, $presetViewModel and $errorMessage
     * in order. They must already have the types invoke casts to for that kind, or invoke throws
     * ClassCastException when it runs.
     */
    public DispatchLambda(int i, int i2, int i3, Object obj, Object obj2, Object obj3) {
        this.kind = i3;
        this.$action = obj;
        this.$presetViewModel = obj2;
        this.$errorMessage = obj3;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    /**
     * Fixes kind at 5. The first int becomes $$changed and the last becomes $$changed1, which
     * matches case 5: $$changed goes to showImage as a value and $$changed1 supplies the flags.
     */
    public DispatchLambda(Object obj, int i, ImageUiState imageUiState, v9.c_2 composableLambda, int i2) {
        this.kind = 5;
        this.$action = obj;
        this.$$changed = i;
        this.$presetViewModel = imageUiState;
        this.$errorMessage = composableLambda;
        this.$$changed1 = i2;
    }

    /**
     * Every case except 5 passes $$changed with its lowest bit set through updateChangedFlags, and
     * $$changed1 unchanged as the last argument. For example, $$changed 6 gives androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7).
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    TokenInfoSection section = (TokenInfoSection) this.$action;
                    GenerationState state = (GenerationState) this.$presetViewModel;
                    jw.a_2 onClick = (jw.a_2) this.$errorMessage;
                    // In every case the cast plus getClass throws if the second argument is null
                    // or not an Integer. Apart from that check, its value is never read.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // Content is an instance call on the captured section object, not a static
                    // function.
                    section.Content(state, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                    break;
                }
            case 1:
                {
                    // Kind 1 stores the state, the action callback and the modifier in the three
                    // slots, in that order.
                    BlueprintsUiState uiState = (BlueprintsUiState) this.$action;
                    jw.d_2 onAction = (jw.d_2) this.$presetViewModel;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$errorMessage;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    BlueprintsScreenKt.BlueprintsScreenContent(uiState, onAction, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                    break;
                }
            case 2:
                {
                    // Kind 2 has the same slot layout as kind 1, but with picker content in place
                    // of the screen state.
                    ImagePickerContent pickerContent = (ImagePickerContent) this.$action;
                    jw.d_2 onAction = (jw.d_2) this.$presetViewModel;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$errorMessage;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    ImagesStepComposables.contentView(pickerContent, onAction, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                    break;
                }
            case 3:
                {
                    // Kind 3 stores the modifier first, then the arrangement, then the size.
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$action;
                    l8.h_2 arrangement = (l8.h_2) this.$presetViewModel;
                    SizeBase size = (SizeBase) this.$errorMessage;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    TokenUiHelpers.BrandHorizontal(modifier, arrangement, size, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                    break;
                }
            case 4:
                {
                    // Kind 4 keeps a Modifier in $action and the message String in
                    // $presetViewModel, so the field names do not describe the contents here.
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$action;
                    String errorMessage = (String) this.$presetViewModel;
                    jw.a_2 onClick = (jw.a_2) this.$errorMessage;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    ErrorTextKt.ErrorText(modifier, errorMessage, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                    break;
                }
            case 5:
                {
                    // Case 5 swaps the roles. $$changed1 with its lowest bit set feeds updateChangedFlags,
                    // and $action goes first to showImage without a cast, so it may be of any
                    // type.
                    ImageUiState imageUiState = (ImageUiState) this.$presetViewModel;
                    v9.c_2 content = (v9.c_2) this.$errorMessage;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // For example, $$changed1 0 becomes updateChangedFlags(1), while $$changed
                    // goes to showImage as it is.
                    int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
                    ImageUiComposables.showImage(this.$action, this.$$changed, imageUiState, content, composer, updateChangedFlags);
                    break;
                }
            case 6:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$action;
                    // Kind 6 passes modifier, prompt state and action callback to NegativePrompt
                    // in slot order.
                    NegativePromptFieldState promptState = (NegativePromptFieldState) this.$presetViewModel;
                    jw.d_2 onAction = (jw.d_2) this.$errorMessage;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    GenerateComposablesKt.NegativePrompt(modifier, promptState, onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                    break;
                }
            case 7:
                {
                    IconBox iconBox = (IconBox) this.$action;
                    String text = (String) this.$presetViewModel;
                    v9.c_2 content = (v9.c_2) this.$errorMessage;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // Like kind 0, this calls Content on the captured IconBox instance and passes
                    // it the text and the content lambda.
                    iconBox.Content(text, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                    break;
                }
            case 8:
                {
                    // Kind 8 passes modifier, sizing and appearance to NewBadge in slot order.
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$action;
                    TagSizing sizing = (TagSizing) this.$presetViewModel;
                    Appearance appearance = (Appearance) this.$errorMessage;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    ComponentsKt.NewBadge(modifier, sizing, appearance, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                    break;
                }
            case 9:
                {
                    // Kind 9 puts the banner message first and the list of links third.
                    BannerMessageState message = (BannerMessageState) this.$action;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$presetViewModel;
                    List links = (List) this.$errorMessage;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    ComponentsKt.WarningPageBanner(message, modifier, links, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                    break;
                }
            case 10:
                {
                    SnackbarState snackbarState = (SnackbarState) this.$action;
                    // The second slot is cast to design.SnackbarController for kind 10.
                    design.SnackbarController hostConfig = (design.SnackbarController) this.$presetViewModel;
                    jw.a_2 onClick = (jw.a_2) this.$errorMessage;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    ComponentsKt.handleDismiss(snackbarState, hostConfig, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                    break;
                }
            default:
                {
                    // Reached for kind 11 and for every value outside 0 to 10.
                    SectionTitle sectionTitle = (SectionTitle) this.$action;
                    String title = (String) this.$presetViewModel;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$errorMessage;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    sectionTitle.Content(title, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                    break;
                }
        }
        // Every branch breaks out of the switch, so invoke always returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
