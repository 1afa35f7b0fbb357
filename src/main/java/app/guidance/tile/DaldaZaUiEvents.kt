/*
 * The guidance type screen's own events that its compiled screen (DaldaZaScreens) sends to the
 * view model: back, close, the screen resuming and the snackbar going away.
 */
package app.guidance.tile

/** The system back action (the screen's BackHandler) or the top bar's back arrow. */
data object BackPressed : GuidanceEvent

/** The top bar's close button. */
data object CloseClicked : GuidanceEvent

/** The screen came back to the resumed state (ON_RESUME). */
data object ScreenResumed : GuidanceEvent

/** The snackbar that the content state held has been shown and dismissed. */
data object SnackbarDismissed : GuidanceEvent
