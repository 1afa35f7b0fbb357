package app.gartetix.ui

/**
 * The style button was tapped: the style picker sheet opens.
 */
internal object OnStyleClicked : ViewEvent
