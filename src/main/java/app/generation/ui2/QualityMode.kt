/*
 * Parcelable singleton editor state whose toString returns "Quality" instead of its name.
 */
package app.generation.ui2

import kotlinx.parcelize.Parcelize

@Parcelize
data object QualityMode : ParcelableEditorState() {
    override fun toString(): String = "Quality"
}
