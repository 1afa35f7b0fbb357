/*
 * Parcelable loading step that keeps the form content to redraw underneath the loader.
 */
package app.navigation.events

import kotlinx.parcelize.Parcelize

@Parcelize
data class LoadingState(val content: ContentState) : StepComponent {
    override fun toString(): String = "Loading(content=$content)"
}
