package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * input type for inserting object relation for table "alriren_preprocessor_matrix"
 */
data class Alriren_preprocessor_matrix_obj_rel_insert_input(
    val data: Alriren_preprocessor_matrix_insert_input,
    val on_conflict: e0_2<Alriren_preprocessor_matrix_on_conflict?> = c0_2
)
