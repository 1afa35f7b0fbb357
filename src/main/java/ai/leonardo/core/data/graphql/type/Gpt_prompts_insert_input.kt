package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * input type for inserting data into table "gpt_prompts"
 */
data class Gpt_prompts_insert_input(
  val amount: Optional<Int?> = Absent,
  val apiKeyId: Optional<String?> = Absent,
  val api_key: Optional<Api_keys_obj_rel_insert_input?> = Absent,
  val createdAt: Optional<String?> = Absent,
  val id: Optional<String?> = Absent,
  val input: Optional<String?> = Absent,
  val output: Optional<List<String>?> = Absent,
  val team: Optional<Teams_obj_rel_insert_input?> = Absent,
  val teamId: Optional<Double?> = Absent,
  val tokenCost: Optional<Int?> = Absent,
  val type: Optional<Any?> = Absent,
  val updatedAt: Optional<String?> = Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Absent,
  val userId: Optional<String?> = Absent
)
