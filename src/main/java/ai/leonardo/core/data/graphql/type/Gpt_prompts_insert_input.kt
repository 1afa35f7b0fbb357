package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * input type for inserting data into table "gpt_prompts"
 */
data class Gpt_prompts_insert_input(
  val amount: e0_2<Int?> = c0_2,
  val apiKeyId: e0_2<String?> = c0_2,
  val api_key: e0_2<Api_keys_obj_rel_insert_input?> = c0_2,
  val createdAt: e0_2<String?> = c0_2,
  val id: e0_2<String?> = c0_2,
  val input: e0_2<String?> = c0_2,
  val output: e0_2<List<String>?> = c0_2,
  val team: e0_2<Teams_obj_rel_insert_input?> = c0_2,
  val teamId: e0_2<Double?> = c0_2,
  val tokenCost: e0_2<Int?> = c0_2,
  val type: e0_2<Any?> = c0_2,
  val updatedAt: e0_2<String?> = c0_2,
  val user: e0_2<Users_obj_rel_insert_input?> = c0_2,
  val userId: e0_2<String?> = c0_2
)
