package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * input type for inserting data into table "user_state"
 */
data class User_state_insert_input(
  val createdAt: Optional<String> = Absent,
  val id: Optional<String> = Absent,
  val stateActive: Optional<Boolean> = Absent,
  val stateJSON: Optional<Any> = Absent,
  val stateSchemaVersion: Optional<Int> = Absent,
  val stateType: Optional<Any> = Absent,
  val updatedAt: Optional<String> = Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Absent,
  val userId: Optional<String> = Absent,
)
