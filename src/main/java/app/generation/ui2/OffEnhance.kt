/*
 * Parcelable singleton editor option whose toString returns "Off" instead of its name.
 */
package app.generation.ui2

import kotlinx.parcelize.Parcelize

@Parcelize
data object OffEnhance : ParcelableEditorOption() {
    override fun toString(): String = "Off"
}
