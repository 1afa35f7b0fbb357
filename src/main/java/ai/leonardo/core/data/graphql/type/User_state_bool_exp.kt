package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * The _and, _or and _not fields nest this same type, so conditions can be combined to any depth.
 * Every field defaults to c0_2.
 */
data class User_state_bool_exp(
  val _and: e0_2<List<User_state_bool_exp>?> = c0_2,
  val _not: e0_2<User_state_bool_exp?> = c0_2,
  val _or: e0_2<List<User_state_bool_exp>?> = c0_2,
  val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
  val id: e0_2<Uuid_comparison_exp?> = c0_2,
  val stateActive: e0_2<Boolean_comparison_exp?> = c0_2,
  val stateJSON: e0_2<Jsonb_comparison_exp?> = c0_2,
  val stateSchemaVersion: e0_2<Int_comparison_exp?> = c0_2,
  val stateType: e0_2<USER_STATE_TYPE_comparison_exp?> = c0_2,
  val updatedAt: e0_2<Timestamp_comparison_exp?> = c0_2,
  val user: e0_2<Users_bool_exp?> = c0_2,
  val userId: e0_2<Uuid_comparison_exp?> = c0_2,
)
