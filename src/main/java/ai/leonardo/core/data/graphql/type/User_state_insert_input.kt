package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * input type for inserting data into table "user_state"
 */
data class User_state_insert_input(
  val createdAt: e0_2<Timestamptz?> = c0_2.b,
  val id: e0_2<Uuid?> = c0_2.b,
  val stateActive: e0_2<Boolean?> = c0_2.b,
  val stateJSON: e0_2<Jsonb?> = c0_2.b,
  val stateSchemaVersion: e0_2<Int?> = c0_2.b,
  val stateType: e0_2<String?> = c0_2.b,
  val updatedAt: e0_2<Timestamptz?> = c0_2.b,
  val user: e0_2<User_obj_rel_insert_input?> = c0_2.b,
  val userId: e0_2<Uuid?> = c0_2.b,
)
