/*
 * Settings-panel events that GenerationViewModel.handleEvent handles and that the tree lacked:
 * a chosen guidance image, a state reload, the generate click, the settings' toggles and choices,
 * and the dialogs' and info sheet's buttons. Each carries what its handler branch reads.
 */
package app.generation

import app.model3.SelectedGuidanceMedia

/** Guidance media was chosen; the handler clears the pending media request and attaches it. */
data class OnGuidanceMediaSelected(val media: SelectedGuidanceMedia) : SettingsEvent

/** The screen state is rebuilt from the loaded settings. */
data object OnReloadState : SettingsEvent

/** The generate button was tapped; the handler launches the generation. */
data object OnGenerateClicked : SettingsEvent

/** The settings were reset: the open edit option is closed. */
data object OnSettingsReset : SettingsEvent

/** A preset was tapped; [id] is the preset's id. */
data class OnPresetClicked(val id: Double) : SettingsEvent

/** The settings panel was expanded. */
data object OnSettingsExpanded : SettingsEvent

/** The settings panel was collapsed. */
data object OnSettingsCollapsed : SettingsEvent

/** A number of images was chosen. */
data class OnNumberOfImagesSelected(val count: Int) : SettingsEvent

/** PhotoReal was switched on or off. */
data class OnPhotoRealToggled(val isChecked: Boolean) : SettingsEvent

/** Transparency was switched on or off. */
data class OnTransparencyToggled(val isChecked: Boolean) : SettingsEvent

/** Tiling was switched on or off. */
data class OnTilingToggled(val isChecked: Boolean) : SettingsEvent

/** The "don't ask again" dialog was confirmed, with the box ticked or not. */
data class OnDontAskAgainConfirmed(val dontAskAgain: Boolean) : SettingsEvent

/** The dialog on screen was dismissed. */
data object OnDialogDismissed : SettingsEvent

/** The dialog's primary button was tapped. */
data object OnPrimaryActionClicked : SettingsEvent

/** The dialog's secondary button was tapped. */
data object OnSecondaryActionClicked : SettingsEvent

/** The selected model's info button was tapped. */
data object OnModelInfoClicked : SettingsEvent

/** The empty image slots are to be removed. */
data object OnRemoveEmptyImages : SettingsEvent

/** The info sheet was opened. */
data object OnInfoSheetOpened : SettingsEvent

/** The info sheet was closed. */
data object OnInfoSheetClosed : SettingsEvent

/** The chosen style's id, under the name the settings handler reads it by. */
val OnStyleSelected.styleId: String get() = id
