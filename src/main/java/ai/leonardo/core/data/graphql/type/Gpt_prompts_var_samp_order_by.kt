package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Each field defaults to c0_2, so callers name only needed fields.
 */
data class Gpt_prompts_var_samp_order_by(
    val amount: e0_2<Order_by?> = c0_2,
    val teamId: e0_2<Order_by?> = c0_2,
    val tokenCost: e0_2<Order_by?> = c0_2
)
