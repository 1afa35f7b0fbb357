/*
 * Singleton video plan serialized as Standard that passes 3 and 0 to VideoModel; PlanCreator kind
 * 2 returns it after reading one int.
 */
package app.generation.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Standard")
@Parcelize
public object StandardPlan : VideoModel(
    3, // durationSeconds
    0, // audio
) {
    /**
     * Matches any StandardPlan instance, so a deserialized copy still equals the object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StandardPlan) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = -1327033168

    override fun toString(): String = "Standard"
}
