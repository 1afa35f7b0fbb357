/*
 * Count condition with a required predicate. Arguments, distinct and filter default to Absent, and
 * because their types are nullable they may also hold null.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Aws_marketplace_subscriptions_aggregate_bool_exp_count(
    val arguments: Optional<List<Aws_marketplace_subscriptions_select_column>?> = Absent,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Aws_marketplace_subscriptions_bool_exp?> = Absent,
    val predicate: Int_comparison_exp,
)
