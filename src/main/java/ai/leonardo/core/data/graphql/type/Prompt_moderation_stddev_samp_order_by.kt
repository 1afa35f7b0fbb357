package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Same shape as the stddev_pop variant: only id, defaulting to c0_2.
 */
data class Prompt_moderation_stddev_samp_order_by(
    val id: e0_2<order_by?> = c0_2,
)
