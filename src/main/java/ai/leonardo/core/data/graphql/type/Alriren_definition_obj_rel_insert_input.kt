package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * input type for inserting object relation for table "alriren_definition"
 */
data class Alriren_definition_obj_rel_insert_input(
    val data: Alriren_definition_insert_input,
    val on_conflict: Optional<Alriren_definition_on_conflict?> = Absent,
)
