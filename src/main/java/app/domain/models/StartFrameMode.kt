/*
 * A single serializable, parcelable AlriRenType built from "StartFrame" and false that prints as
 * "StartFrame".
 */
package app.domain.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object StartFrameMode : AlriRenType("StartFrame", false) {
    override fun toString(): String {
        return "StartFrame"
    }
}
