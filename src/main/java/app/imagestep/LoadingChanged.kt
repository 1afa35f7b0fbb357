/*
 * Event telling the image step that the picker started or stopped loading.
 */
package app.imagestep

/** The picker's loading flag as ImageEventDispatcher passes it on: true while the picker loads. */
data class LoadingChanged(val isLoading: Boolean) : ImageEvent
