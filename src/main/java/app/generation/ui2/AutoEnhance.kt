/*
 * Parcelable singleton editor option printed as "Auto", the same text AutoAspectRatio prints.
 */
package app.generation.ui2

import kotlinx.parcelize.Parcelize

@Parcelize
data object AutoEnhance : ParcelableEditorOption() {
    override fun toString(): String = "Auto"
}
