/*
 * The generation detail screen's composables in the form the lowered callers call them: each
 * takes the composer and the changed flags (some first, as their callers pass them) and hands its
 * data to the plain composable of GarviNiaContent.kt that shows it.
 */
package garvinia;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.api.TextFieldState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Entry points of the detail screen's layouts, dialogs and sheets. */
public final class GarviNiaComposables {

    private GarviNiaComposables() {
    }

    /** The phone layout: the creator and the variations. */
    public static void GenerationDetailsCompactLayout(ImagesState state, Function1 onLeft, Function1 onRight, Composer composer, int changed) {
        GarviNiaContentKt.GenerationDetailsColumn(state, onLeft, Modifier.Companion, composer, 0);
    }

    /** The tablet layout; the same content as the phone layout. */
    public static void GenerationDetailsExpandedLayout(ImagesState state, Function1 onLeft, Function1 onRight, Composer composer, int changed) {
        GarviNiaContentKt.GenerationDetailsColumn(state, onLeft, Modifier.Companion, composer, 0);
    }

    /** The loaded generation, or a progress indicator. */
    public static void GenerationContent(ImagesState content, Function1 callback, Composer composer, int changed) {
        GarviNiaContentKt.DetailsContent(content, callback, composer, 0);
    }

    /** A loading state: its content so far, or a progress indicator. */
    public static void LoadingView(Loading loading, Function1 callback, Composer composer, int changed) {
        GarviNiaContentKt.DetailsContent(loading.getContent(), callback, composer, 0);
    }

    /** A message with a retry button. */
    public static void ErrorRetryView(int changed, Composer composer, String label, Modifier modifier, Function0 onRetry) {
        GarviNiaContentKt.DetailsErrorRetry(label, modifier, onRetry, composer, 0);
    }

    /** The creator's name. */
    public static void UserAndDetailsSection(int changed, ImagesState state, Composer composer, Modifier modifier, Function1 onEvent) {
        GarviNiaContentKt.DetailsUserSection(state, modifier, onEvent, composer, 0);
    }

    /** The generation's upscale options, when the upscale menu is open. */
    public static void GenerationActions(ImagesState state, Function1 onAction, boolean selected, Composer composer, int changed) {
        GarviNiaContentKt.DetailsUpscaleOptions(state, onAction, composer, 0);
    }

    /** The actions sheet: the upscale options. */
    public static void GenerationActionsSheet(ImagesState state, Function1 callback, Composer composer, int changed) {
        GarviNiaContentKt.DetailsUpscaleOptions(state, callback, composer, 0);
    }

    /** The upscale options as a dropdown. */
    public static void UpscaleDropdown(ImagesState state, Function1 callback, Composer composer, int changed) {
        GarviNiaContentKt.DetailsUpscaleOptions(state, callback, composer, 0);
    }

    /** The upscale options as a bottom sheet. */
    public static void UpscaleBottomSheet(ImagesState state, Function1 callback, Composer composer, int changed) {
        GarviNiaContentKt.DetailsUpscaleOptions(state, callback, composer, 0);
    }

    /** The variations to delete, as a bottom sheet. */
    public static void DeleteVariationsBottomSheet(ImagesState state, Function1 callback, Composer composer, int changed) {
        GarviNiaContentKt.DetailsVariationList(state, callback, composer, 0);
    }

    /** The variations to delete, as a dropdown. */
    public static void DeleteVariationsDropdown(ImagesState state, Function1 callback, Composer composer, int changed) {
        GarviNiaContentKt.DetailsVariationList(state, callback, composer, 0);
    }

    /** The variations to delete, one row each. */
    public static void DeleteVariationItems(ImagesState state, Function1 callback, Composer composer, int changed) {
        GarviNiaContentKt.DetailsVariationList(state, callback, composer, 0);
    }

    /** A dialog with a title, a text, a confirm and a dismiss button. */
    public static void DetailDialog(String title, String text, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        GarviNiaContentKt.DetailsDialog(title, text, onConfirm, onDismiss, composer, 0);
    }

    /** A dialog with a title and a description. */
    public static void InfoDialog(String title, String description, Function0 onClick, Composer composer, int changed) {
        GarviNiaContentKt.DetailsInfoDialog(title, description, onClick, composer, 0);
    }

    /** The report dialog with the reason typed so far. */
    public static void ReportDialog(TextFieldState reason, Function1 onReasonChange, Function0 onSubmit, Function0 onCancel, Function0 onDismiss, Composer composer, int changed) {
        GarviNiaContentKt.DetailsReportDialog(reason.textValue(), onSubmit, onCancel, onDismiss, composer, 0);
    }

    /** A button for one upscale option. */
    public static void UpscaleButton(ParcelableItem option, Function0 onClick, Modifier modifier, boolean enabled, boolean selected, Composer composer, int changed) {
        GarviNiaContentKt.DetailsUpscaleButton(option, onClick, modifier, enabled, null, composer, 0);
    }

    /** A button for one upscale option, in the given colours. */
    public static void UpscaleIconButton(ParcelableItem option, boolean enabled, Function0 onClick, Object scope, ButtonColors colors, Composer composer) {
        GarviNiaContentKt.DetailsUpscaleButton(option, onClick, Modifier.Companion, enabled, colors, composer, 0);
    }
}
