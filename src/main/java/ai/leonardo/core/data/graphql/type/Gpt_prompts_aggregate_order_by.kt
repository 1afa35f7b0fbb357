/*
 * Input type for ordering by aggregates over gpt_prompts rows. It has one optional slot per
 * aggregate function. Each slot takes that function's own per-column ordering type, except count,
 * which takes a single Order_by.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Absent, so it is left out of the sent input, while
 * Optional.present(null) sends an explicit null.
 */
data class Gpt_prompts_aggregate_order_by(
  val avg: Optional<Gpt_prompts_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Gpt_prompts_max_order_by?> = Absent,
  val min: Optional<Gpt_prompts_min_order_by?> = Absent,
  val stddev: Optional<Gpt_prompts_stddev_order_by?> = Absent,
  val stddev_pop: Optional<Gpt_prompts_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<Gpt_prompts_stddev_samp_order_by?> = Absent,
  val sum: Optional<Gpt_prompts_sum_order_by?> = Absent,
  val var_pop: Optional<Gpt_prompts_var_pop_order_by?> = Absent,
  val var_samp: Optional<Gpt_prompts_var_samp_order_by?> = Absent,
  val variance: Optional<Gpt_prompts_variance_order_by?> = Absent
)
