package app.ui.compose3

/**
 * Carries the share link as a plain string; it is not parsed here.
 */
data class OnShareClicked(val urlString: String) : ExecutionEvent
