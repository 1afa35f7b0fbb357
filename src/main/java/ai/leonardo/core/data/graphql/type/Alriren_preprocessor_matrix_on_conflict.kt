package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * on conflict condition type for table "alriren_preprocessor_matrix"
 */
data class Alriren_preprocessor_matrix_on_conflict(
    val constraint: Alriren_preprocessor_matrix_constraint,
    val update_columns: e0_2<List<Alriren_preprocessor_matrix_update_column>> = c0_2,
    val where: e0_2<Alriren_preprocessor_matrix_bool_exp?> = c0_2
)
