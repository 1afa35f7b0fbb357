package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * order by aggregate values of table "generation_prompt_segment"
 */
data class Generation_prompt_segment_aggregate_order_by(
  val avg: Optional<Generation_prompt_segment_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Generation_prompt_segment_max_order_by?> = Absent,
  val min: Optional<Generation_prompt_segment_min_order_by?> = Absent,
  val stddev: Optional<Generation_prompt_segment_stddev_order_by?> = Absent,
  val stddev_pop: Optional<Generation_prompt_segment_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<Generation_prompt_segment_stddev_samp_order_by?> = Absent,
  val sum: Optional<Generation_prompt_segment_sum_order_by?> = Absent,
  val var_pop: Optional<Generation_prompt_segment_var_pop_order_by?> = Absent,
  val var_samp: Optional<Generation_prompt_segment_var_samp_order_by?> = Absent,
  val variance: Optional<Generation_prompt_segment_variance_order_by?> = Absent,
)
