/*
 * Video plan that carries an optional plan name and passes 5 and 0 to VideoModel; PlanCreator kind
 * 0 rebuilds it from a parcel.
 */
package app.generation.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable(with = FuturePlanSerializer::class)
@Parcelize
public data class FuturePlan2(
    public val planName: String?,
) : VideoModel(5, 0) {
    override fun toString(): String = "Future(planName=$planName)"
}
