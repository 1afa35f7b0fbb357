/*
 * Singleton parcelable GenerationFlowType variant whose toString always returns "Video".
 */
package app.model3

import kotlinx.parcelize.Parcelize

@kotlinx.serialization.Serializable
@Parcelize
data object VideoMode : GenerationFlowType() {
    override fun toString(): String = "Video"
}
