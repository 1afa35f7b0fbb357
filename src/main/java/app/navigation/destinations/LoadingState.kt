/*
 * Keeps the page content to show under the loading overlay.
 */
package app.navigation.destinations

import kotlinx.parcelize.Parcelize

@Parcelize
data class LoadingState(val content: ContentState) : DeleteAccountState {

    override fun toString(): String = "Loading(content=$content)"
}
