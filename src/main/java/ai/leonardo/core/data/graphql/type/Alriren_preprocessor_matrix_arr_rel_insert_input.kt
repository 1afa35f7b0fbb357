/*
 * Carries the rows for a nested array-relationship insert, and the on-conflict rule stays unsent
 * unless set because it defaults to Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Alriren_preprocessor_matrix_arr_rel_insert_input(
    val data: List<Alriren_preprocessor_matrix_insert_input>,
    val on_conflict: Optional<Alriren_preprocessor_matrix_on_conflict?> = Absent,
)
