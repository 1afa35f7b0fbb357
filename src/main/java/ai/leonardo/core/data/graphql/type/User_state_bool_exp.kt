package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * The _and, _or and _not fields nest this same type, so conditions can be combined to any depth.
 * Every field defaults to c0_2.b.
 */
data class User_state_bool_exp(
  val _and: e0_2<List<User_state_bool_exp>?> = c0_2.b,
  val _not: e0_2<User_state_bool_exp?> = c0_2.b,
  val _or: e0_2<List<User_state_bool_exp>?> = c0_2.b,
  val createdAt: e0_2<Timestamptz_comparison_exp?> = c0_2.b,
  val id: e0_2<Uuid_comparison_exp?> = c0_2.b,
  val stateActive: e0_2<Boolean_comparison_exp?> = c0_2.b,
  val stateJSON: e0_2<Jsonb_comparison_exp?> = c0_2.b,
  val stateSchemaVersion: e0_2<Int_comparison_exp?> = c0_2.b,
  val stateType: e0_2<String_comparison_exp?> = c0_2.b,
  val updatedAt: e0_2<Timestamptz_comparison_exp?> = c0_2.b,
  val user: e0_2<User_bool_exp?> = c0_2.b,
  val userId: e0_2<Uuid_comparison_exp?> = c0_2.b,
)
