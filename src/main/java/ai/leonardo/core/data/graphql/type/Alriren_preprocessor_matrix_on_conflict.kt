package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * on conflict condition type for table "alriren_preprocessor_matrix"
 */
data class Alriren_preprocessor_matrix_on_conflict(
    val constraint: Alriren_preprocessor_matrix_constraint,
    val update_columns: Optional<List<Alriren_preprocessor_matrix_update_column>> = Absent,
    val where: Optional<Alriren_preprocessor_matrix_bool_exp?> = Absent
)
