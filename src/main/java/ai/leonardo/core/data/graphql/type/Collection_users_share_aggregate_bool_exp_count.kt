/*
 * Holds a count condition for aggregate filtering: optional counted columns, distinct flag and row
 * filter, plus a required integer predicate on the count.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Fields left at Optional.Absent are omitted from the input; only predicate must be supplied.
 */
data class Collection_users_share_aggregate_bool_exp_count(
    val arguments: Optional<List<Collection_users_share_select_column>?> = Optional.Absent,
    val distinct: Optional<Boolean?> = Optional.Absent,
    val filter: Optional<Collection_users_share_bool_exp?> = Optional.Absent,
    val predicate: Int_comparison_exp
)
