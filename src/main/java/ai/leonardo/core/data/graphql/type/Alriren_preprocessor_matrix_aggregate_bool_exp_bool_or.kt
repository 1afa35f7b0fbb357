/*
 * Same shape as the bool_and input but for bool_or: arguments and predicate are required, while
 * distinct and filter stay Absent unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Alriren_preprocessor_matrix_aggregate_bool_exp_bool_or(
    val arguments: Alriren_preprocessor_matrix_select_column_alriren_preprocessor_matrix_aggregate_bool_exp_bool_or_arguments_columns,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Alriren_preprocessor_matrix_bool_exp?> = Absent,
    val predicate: Boolean_comparison_exp
)
