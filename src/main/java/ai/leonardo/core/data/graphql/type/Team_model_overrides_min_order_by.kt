package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so all may be omitted.
 */
data class Team_model_overrides_min_order_by(
    val createdAt: e0_2<order_by?> = c0_2.b,
    val id: e0_2<order_by?> = c0_2.b,
    val modelIdentifier: e0_2<order_by?> = c0_2.b,
    val teamId: e0_2<order_by?> = c0_2.b,
    val updatedByUserId: e0_2<order_by?> = c0_2.b
)
