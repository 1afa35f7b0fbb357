package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * input type for inserting object relation for table "Generations"
 */
data class Generations_obj_rel_insert_input(
    val data: Generations_insert_input,
    val on_conflict: Optional<Generations_on_conflict?> = Absent
)
