/*
 * A single serializable, parcelable AlriRenType built from "OpenPose" and true that prints as
 * "PoseToImage".
 */
package app.domain.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object PoseMode : AlriRenType("OpenPose", true) {

    override fun toString(): String {
        return "PoseToImage"
    }

}
