/*
 * Describes a count condition for GraphQL aggregate filtering, pairing a required integer
 * comparison with optional column, distinct and filter settings.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Fields left as Absent are left out of the input that is sent.
 */
data class Generation_elements_aggregate_bool_exp_count(
        val arguments: Optional<List<Generation_elements_select_column>?> = Absent,
        val distinct: Optional<Boolean?> = Absent,
        val filter: Optional<Generation_elements_bool_exp?> = Absent,
        val predicate: Int_comparison_exp
)
