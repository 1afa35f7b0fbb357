package app.gartetix.ui

/**
 * The presets button was tapped: the presets sheet opens.
 */
internal object OnPresetsClicked : ViewEvent
