/*
 * Loading screen state that wraps a full Content snapshot, parcelable through parcelize.
 */
package app.editor

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Loading(
    override val content: Content,
) : ScreenStateSource
