/*
 * Parcelable singleton built with the title argument v3 that prints as V3 instead.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
data object ModelV3 : TitledOption("v3") {
    override fun toString(): String = "V3"
}
