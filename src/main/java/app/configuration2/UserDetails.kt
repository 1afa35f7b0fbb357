/*
 * The user part of a configuration request: the plan tier the model schema checks fields and
 * models against.
 */
package app.configuration2

/**
 * The requesting user's details; [planTier] is sent as user_details.plan and left out when null.
 */
data class UserDetails(
    val planTier: PlanTier?
)
