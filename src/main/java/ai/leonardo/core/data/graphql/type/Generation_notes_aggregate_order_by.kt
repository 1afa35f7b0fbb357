package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * order by aggregate values of table "generation_notes"
 */
public data class Generation_notes_aggregate_order_by(
  public val avg: Optional<Generation_notes_avg_order_by?> = Absent,
  public val count: Optional<order_by?> = Absent,
  public val max: Optional<Generation_notes_max_order_by?> = Absent,
  public val min: Optional<Generation_notes_min_order_by?> = Absent,
  public val stddev: Optional<Generation_notes_stddev_order_by?> = Absent,
  public val stddev_pop: Optional<Generation_notes_stddev_pop_order_by?> =
      Absent,
  public val stddev_samp: Optional<Generation_notes_stddev_samp_order_by?> =
      Absent,
  public val sum: Optional<Generation_notes_sum_order_by?> = Absent,
  public val var_pop: Optional<Generation_notes_var_pop_order_by?> = Absent,
  public val var_samp: Optional<Generation_notes_var_samp_order_by?> = Absent,
  public val variance: Optional<Generation_notes_variance_order_by?> = Absent,
)
