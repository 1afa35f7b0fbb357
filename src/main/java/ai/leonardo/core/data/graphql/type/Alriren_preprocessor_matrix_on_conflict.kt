package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * on conflict condition type for table "alriren_preprocessor_matrix"
 */
data class Alriren_preprocessor_matrix_on_conflict(
    val constraint: Alriren_preprocessor_matrix_constraint,
    val update_columns: e0_2<List<Alriren_preprocessor_matrix_update_column>> = c0_2.b,
    val where: e0_2<Alriren_preprocessor_matrix_bool_exp?> = c0_2.b
)
