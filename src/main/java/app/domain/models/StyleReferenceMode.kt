/*
 * A single serializable, parcelable AlriRenType built from "StyleTransfer" and true that prints as
 * "StyleReference".
 */
package app.domain.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object StyleReferenceMode : AlriRenType("StyleTransfer", true) {
    override fun toString(): String {
        return "StyleReference"
    }
}
