/*
 * Loading state that wraps the form content so field values are kept.
 */
package app.auth

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class LoadingState(val content: ContentState) : ButtonPadding {
    override fun toString(): String = "Loading(content=$content)"
}
