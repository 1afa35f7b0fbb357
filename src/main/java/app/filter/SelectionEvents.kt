/*
 * The reference picker's selection and menu events from its header, grid area and tiles: the
 * selection toggle, the add-selected button and the closing of a tile's menu.
 */
package app.filter

/** The header's selection toggle was tapped. */
data object OnSelectionModeToggled : EventData

/** The add-selected button was tapped. */
data object OnAddSelectedClicked : EventData

/** A tile's upload menu was closed without a choice. */
data object UploadMenuDismissed : EventData
