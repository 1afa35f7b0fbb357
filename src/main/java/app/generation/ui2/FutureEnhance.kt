/*
 * Parcelable editor option that holds a raw schema value, printed in the same format as
 * FutureMode.
 */
package app.generation.ui2

import kotlinx.parcelize.Parcelize

@Parcelize
data class FutureEnhance(val schemaValue: String) : ParcelableEditorOption() {
    override fun toString(): String = "Future(schemaValue=$schemaValue)"
}
