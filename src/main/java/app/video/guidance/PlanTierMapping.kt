/*
 * The two conversions GuidanceFieldResolver makes into the configuration schema's types: the
 * editor's subscription plan into the schema's plan tier, and a default parameter read from the
 * schema into a schema value.
 */
package app.video.guidance

import app.configuration2.PlanTier
import app.configuration2.Value
import app.configuration2.wrapAny
import app.model2.Plan2

/** Maps editor-side values onto the configuration schema's types. */
object PlanTierMapping {

    /** The schema's tier for [plan], constant for constant (Free to FREE ... Pro to PRO). */
    fun toPlanTier(plan: Plan2): PlanTier = when (plan) {
        Plan2.Free -> PlanTier.FREE
        Plan2.FreePlus -> PlanTier.FREEPLUS
        Plan2.Basic -> PlanTier.BASIC
        Plan2.Standard -> PlanTier.STANDARD
        Plan2.Pro -> PlanTier.PRO
    }

    /** [value] as a schema [Value]; null, and kinds the schema has no value for, give null. */
    fun toValue(value: Any?): Value? = value.wrapAny()
}
