/*
 * Input for a bool_and aggregate test; arguments and predicate must always be supplied, whereas
 * distinct and filter default to Absent and can be omitted.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Alriren_preprocessor_matrix_aggregate_bool_exp_bool_and(
    val arguments: Alriren_preprocessor_matrix_select_column_alriren_preprocessor_matrix_aggregate_bool_exp_bool_and_arguments_columns,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Alriren_preprocessor_matrix_bool_exp?> = Absent,
    val predicate: Boolean_comparison_exp
)
