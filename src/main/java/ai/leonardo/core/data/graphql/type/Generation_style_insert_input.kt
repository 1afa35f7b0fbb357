/*
 * Gives the values for one generation style row to insert; each field left Absent is not sent, and
 * the relation fields take nested insert inputs.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Generation_style_insert_input(
    val generation: e0_2<Generations_obj_rel_insert_input?> = c0_2,
    val generationId: e0_2<String?> = c0_2,
    val id: e0_2<Double?> = c0_2,
    val style: e0_2<Style_obj_rel_insert_input?> = c0_2,
    val styleUUID: e0_2<String?> = c0_2
)
