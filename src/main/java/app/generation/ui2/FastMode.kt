/*
 * Parcelable singleton editor state whose toString returns "Fast" instead of its name.
 */
package app.generation.ui2

import kotlinx.parcelize.Parcelize

@Parcelize
data object FastMode : ParcelableEditorState() {
    override fun toString(): String = "Fast"
}
