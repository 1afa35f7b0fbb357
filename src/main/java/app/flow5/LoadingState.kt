/*
 * Wraps an ImagePickerContent as a parcelable UI state whose navigation destination is that
 * content. withDestination casts the new target to ImagePickerContent, so any other target throws.
 */
package app.flow5

import app.nav.NavigationRoute
import app.nav.NavigationTarget

import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(
    val content: ImagePickerContent
) : ImagePickerUiState(), NavigationRoute {
    override val destination: NavigationTarget
        get() = content

    override fun withDestination(newContent: NavigationTarget): NavigationRoute {
        return copy(content = newContent as ImagePickerContent)
    }
}
