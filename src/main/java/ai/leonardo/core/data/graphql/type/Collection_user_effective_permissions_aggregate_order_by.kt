package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `collection_user_effective_permissions_aggregate_order_by`, as Collection_user_effective_permissions_aggregate_order_by_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Collection_user_effective_permissions_aggregate_order_by(
  val avg: Optional<Collection_user_effective_permissions_avg_order_by?> = Optional.Absent,
  val count: Optional<Order_by?> = Optional.Absent,
  val max: Optional<Collection_user_effective_permissions_max_order_by?> = Optional.Absent,
  val min: Optional<Collection_user_effective_permissions_min_order_by?> = Optional.Absent,
  val stddev: Optional<Collection_user_effective_permissions_stddev_order_by?> = Optional.Absent,
  val stddev_pop: Optional<Collection_user_effective_permissions_stddev_pop_order_by?> = Optional.Absent,
  val stddev_samp: Optional<Collection_user_effective_permissions_stddev_samp_order_by?> = Optional.Absent,
  val sum: Optional<Collection_user_effective_permissions_sum_order_by?> = Optional.Absent,
  val var_pop: Optional<Collection_user_effective_permissions_var_pop_order_by?> = Optional.Absent,
  val var_samp: Optional<Collection_user_effective_permissions_var_samp_order_by?> = Optional.Absent,
  val variance: Optional<Collection_user_effective_permissions_variance_order_by?> = Optional.Absent,
)
