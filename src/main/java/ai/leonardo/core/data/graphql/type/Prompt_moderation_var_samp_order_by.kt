/*
 * Carries a single optional id ordering, defaulting to Absent so nothing is sent for it.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Order_by as order_by

data class Prompt_moderation_var_samp_order_by(
    val id: e0_2<order_by?> = c0_2,
)
