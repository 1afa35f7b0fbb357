/*
 * Parcelable editor state that holds a raw schema value and shows it in toString.
 */
package app.generation.ui2

import kotlinx.parcelize.Parcelize

@Parcelize
data class FutureMode(val schemaValue: String) : ParcelableEditorState() {
    override fun toString(): String = "Future(schemaValue=$schemaValue)"
}
