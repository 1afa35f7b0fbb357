package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every filter defaults to Absent, so an omitted field is left out of the input entirely rather
 * than sent as an explicit null.
 */
data class Gpt_prompts_bool_exp(
  val _and: Optional<*> = Absent,
  val _not: Optional<*> = Absent,
  val _or: Optional<*> = Absent,
  val amount: Optional<*> = Absent,
  val apiKeyId: Optional<*> = Absent,
  val api_key: Optional<*> = Absent,
  val createdAt: Optional<*> = Absent,
  val id: Optional<*> = Absent,
  val input: Optional<*> = Absent,
  val output: Optional<*> = Absent,
  val team: Optional<*> = Absent,
  val teamId: Optional<*> = Absent,
  val tokenCost: Optional<*> = Absent,
  val type: Optional<*> = Absent,
  val updatedAt: Optional<*> = Absent,
  val user: Optional<*> = Absent,
  val userId: Optional<*> = Absent
)
