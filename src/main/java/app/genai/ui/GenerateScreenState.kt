/*
 * Everything the generate screen shows, in one immutable value: the prompt, the signed-in user
 * and the selected model and preset, the generations grouped by day, and which sheets, menus,
 * dialogs, banners and snackbars are open. The screen's view model changes it only through copy.
 */
package app.genai.ui

import app.api.SnackbarState
import app.billing2.UserDetails
import app.core2.UiText
import app.generation3.GenerationGroup
import app.model4.CustomModelDomain
import app.generation5.UpsellDialogState as UpsellDialog
import java.time.LocalDate

/**
 * The generate screen's state; the defaults describe a fresh screen with nothing open.
 */
data class GenerateScreenState(
    /** The prompt field. */
    val prompt: GeneratePromptState = GeneratePromptState(),
    /** Whether the prompt is shown expanded (it is never expanded and focused at once). */
    val isPromptExpanded: Boolean = false,
    /** The signed-in user, or null before the user is known; the panel opens only with a user. */
    val user: UserDetails? = null,
    /** The model the settings are built for. */
    val selectedModel: CustomModelDomain? = null,
    /** The preset whose settings are loaded, if any. */
    val selectedPresetId: Double? = null,
    /** The generation settings built from the preset and model. */
    val settings: GenerationSettingsState? = null,
    /** The user's generations, grouped by the day they were made, newest day first. */
    val generationsByDate: Map<LocalDate, Set<GenerationGroup>> = emptyMap(),
    /** How the generations grid is shown. */
    val gridDisplay: GridDisplayState = GridDisplayState(),
    /** Whether reading storage (for downloads) is allowed. */
    val hasStoragePermission: Boolean = false,
    /** Whether the settings panel is open. */
    val isPanelVisible: Boolean = false,
    /** Whether the filter sheet is open. */
    val isFilterSheetVisible: Boolean = false,
    /** Whether the token overlay is shown. */
    val isTokenOverlayVisible: Boolean = false,
    /** Whether the token menu is open. */
    val isTokenMenuVisible: Boolean = false,
    /** Whether the account menu is open. */
    val isAccountMenuVisible: Boolean = false,
    /** The upsell dialog on screen, if any. */
    val upsellDialog: UpsellDialog? = null,
    /** The delete confirmation on screen, if any. */
    val deleteDialog: DeleteDialogState? = null,
    /** The details of a moderation failure, kept so a dispute can be sent from the banner. */
    val errorInfo: GenerationErrorState? = null,
    /** The banner above the generations, if any. */
    val infoBanner: InfoBannerState? = null,
    /** The sheet of one generation's settings, if open. */
    val infoSheet: GenerationInfoSheetState? = null,
    /** The snackbar on screen, if any. */
    val snackbar: SnackbarState? = null,
    /** A suspension warning's title and body, while it is shown. */
    val suspensionWarning: Pair<UiText, UiText>? = null,
    /** How long a temporary suspension still runs, while its notice is shown. */
    val suspensionDuration: UiText? = null,
)
