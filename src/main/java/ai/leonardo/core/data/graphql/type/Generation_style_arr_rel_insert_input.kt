/*
 * Holds the generation style rows to insert through an array relationship; on_conflict defaults to
 * Absent, so it is left out unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Generation_style_arr_rel_insert_input(
    val data: List<Generation_style_insert_input>,
    val on_conflict: e0_2<Generation_style_on_conflict?> = c0_2
)
