/*
 * Input type for ordering by the average of three gpt_prompts columns.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * Each column defaults to Absent and is then omitted from the sent input.
 */
data class Gpt_prompts_avg_order_by(
  val amount: Optional<order_by?> = Absent,
  val teamId: Optional<order_by?> = Absent,
  val tokenCost: Optional<order_by?> = Absent
)
