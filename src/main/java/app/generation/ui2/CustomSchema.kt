/*
 * Parcelable editor action that wraps a raw schema value, printed as Custom(schemaValue=...).
 */
package app.generation.ui2

import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomSchema(val schemaValue: String) : ParcelableEditorAction() {
    override fun toString(): String = "Custom(schemaValue=$schemaValue)"
}
