/*
 * Singleton video plan serialized as Pro that passes 4 and 0 to VideoModel; PlanCreator kind 1
 * returns it after reading one int.
 */
package app.generation.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Pro")
@Parcelize
public object ProPlan : VideoModel(
    4, // durationSeconds
    0, // audio
) {
    /**
     * Matches any ProPlan instance, so a deserialized copy still equals the object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProPlan) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = 305959130

    override fun toString(): String = "Pro"
}
