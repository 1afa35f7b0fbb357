package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * input type for inserting object relation for table "alriren_preprocessor_matrix"
 */
data class Alriren_preprocessor_matrix_obj_rel_insert_input(
    val data: Alriren_preprocessor_matrix_insert_input,
    val on_conflict: Optional<Alriren_preprocessor_matrix_on_conflict?> = Absent
)
