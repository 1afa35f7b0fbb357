/*
 * A bool_or aggregate condition on rows of table "collection_users_share", sent as a GraphQL
 * input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * arguments and predicate are required; distinct and filter default to Absent, so they are left
 * out of the input.
 */
data class Collection_users_share_aggregate_bool_exp_bool_or(
    val arguments: Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_or_arguments_columns,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Collection_users_share_bool_exp?> = Absent,
    val predicate: Boolean_comparison_exp,
)
