package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * input type for inserting data into table "user_state"
 */
data class User_state_insert_input(
  val createdAt: e0_2<String> = c0_2,
  val id: e0_2<String> = c0_2,
  val stateActive: e0_2<Boolean> = c0_2,
  val stateJSON: e0_2<Any> = c0_2,
  val stateSchemaVersion: e0_2<Int> = c0_2,
  val stateType: e0_2<Any> = c0_2,
  val updatedAt: e0_2<String> = c0_2,
  val user: e0_2<Users_obj_rel_insert_input?> = c0_2,
  val userId: e0_2<String> = c0_2,
)
