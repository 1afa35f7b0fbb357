package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * input type for inserting data into table "gpt_prompts"
 */
data class Gpt_prompts_insert_input(
  val amount: e0_2<Int?> = c0_2.b,
  val apiKeyId: e0_2<Int?> = c0_2.b,
  val api_key: e0_2<Api_keys_obj_rel_insert_input?> = c0_2.b,
  val createdAt: e0_2<Any?> = c0_2.b,
  val id: e0_2<Int?> = c0_2.b,
  val input: e0_2<String?> = c0_2.b,
  val output: e0_2<String?> = c0_2.b,
  val team: e0_2<Teams_obj_rel_insert_input?> = c0_2.b,
  val teamId: e0_2<Any?> = c0_2.b,
  val tokenCost: e0_2<Int?> = c0_2.b,
  val type: e0_2<String?> = c0_2.b,
  val updatedAt: e0_2<Any?> = c0_2.b,
  val user: e0_2<Users_obj_rel_insert_input?> = c0_2.b,
  val userId: e0_2<String?> = c0_2.b
)
