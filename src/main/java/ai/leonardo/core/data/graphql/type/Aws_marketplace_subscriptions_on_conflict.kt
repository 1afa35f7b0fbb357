/*
 * Input that says how an insert handles a conflict on a named constraint.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * constraint has no default and must be given; update_columns and where stay absent unless set.
 */
data class Aws_marketplace_subscriptions_on_conflict(
  val constraint: Aws_marketplace_subscriptions_constraint,
  val update_columns: e0_2<List<Aws_marketplace_subscriptions_update_column>> = c0_2,
  val where: e0_2<Aws_marketplace_subscriptions_bool_exp?> = c0_2,
)
