package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * input type for inserting object relation for remote table "user_loras"
 */
data class User_loras_obj_rel_insert_input(
    val data: User_loras_insert_input,
    val on_conflict: Optional<User_loras_on_conflict?> = Absent
)
