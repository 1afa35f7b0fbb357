package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * The _and, _or and _not fields nest this same type, so conditions can be combined to any depth.
 * Every field defaults to Absent.
 */
data class User_state_bool_exp(
  val _and: Optional<List<User_state_bool_exp>?> = Absent,
  val _not: Optional<User_state_bool_exp?> = Absent,
  val _or: Optional<List<User_state_bool_exp>?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val id: Optional<Uuid_comparison_exp?> = Absent,
  val stateActive: Optional<Boolean_comparison_exp?> = Absent,
  val stateJSON: Optional<Jsonb_comparison_exp?> = Absent,
  val stateSchemaVersion: Optional<Int_comparison_exp?> = Absent,
  val stateType: Optional<USER_STATE_TYPE_comparison_exp?> = Absent,
  val updatedAt: Optional<Timestamp_comparison_exp?> = Absent,
  val user: Optional<Users_bool_exp?> = Absent,
  val userId: Optional<Uuid_comparison_exp?> = Absent,
)
