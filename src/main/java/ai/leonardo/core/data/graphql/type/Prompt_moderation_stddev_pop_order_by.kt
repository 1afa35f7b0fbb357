package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Only id can be set, and it defaults to c0_2 when omitted.
 */
data class Prompt_moderation_stddev_pop_order_by(
    val id: e0_2<order_by?> = c0_2,
)
