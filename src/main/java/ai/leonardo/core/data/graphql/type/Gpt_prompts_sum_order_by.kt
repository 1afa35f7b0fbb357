package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Each field defaults to c0_2.b, so callers name only needed fields.
 */
data class Gpt_prompts_sum_order_by(
    val amount: e0_2<Any?> = c0_2.b,
    val teamId: e0_2<Any?> = c0_2.b,
    val tokenCost: e0_2<Any?> = c0_2.b
)
