package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * input type for inserting object relation for table "Generations"
 */
data class Generations_obj_rel_insert_input(
    val data: Generations_insert_input,
    val on_conflict: Optional<Generations_on_conflict?> = Absent
)
