package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only constraint has no default, so every instance must supply one.
 */
data class Aws_marketplace_subscriptions_on_conflict(
  val constraint: Aws_marketplace_subscriptions_constraint,
  val update_columns: Optional<List<Aws_marketplace_subscriptions_update_column>> = Absent,
  val where: Optional<Aws_marketplace_subscriptions_bool_exp?> = Absent,
)
