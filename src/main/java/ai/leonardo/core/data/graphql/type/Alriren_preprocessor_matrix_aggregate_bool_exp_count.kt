/*
 * Holds a GraphQL input condition on an aggregate count, pairing a required integer comparison
 * with optional columns, distinct flag and filter.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Alriren_preprocessor_matrix_aggregate_bool_exp_count(
    val arguments: Optional<List<Alriren_preprocessor_matrix_select_column>?> = Absent,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Alriren_preprocessor_matrix_bool_exp?> = Absent,
    val predicate: Int_comparison_exp,
)
