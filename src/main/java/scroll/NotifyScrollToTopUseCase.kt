/*
 * The use case that tells a tab's screen to scroll back to its top (when its tab is selected
 * again); the graph provides one to the main activity and the view models.
 */
package scroll

/** Tells screens to scroll to their top; the root UI passes it on in AppState. */
class NotifyScrollToTopUseCase
