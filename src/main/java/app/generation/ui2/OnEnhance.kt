/*
 * Parcelable singleton editor option whose toString returns "On" instead of its name.
 */
package app.generation.ui2

import kotlinx.parcelize.Parcelize

@Parcelize
data object OnEnhance : ParcelableEditorOption() {
    override fun toString(): String = "On"
}
