/*
 * Describes a filter over init images as a GraphQL input object. Each property is an optional
 * condition on one column or relation. `_and`, `_or` and `_not` nest further instances of the same
 * type to build compound filters. Every property defaults to `Absent`, so a caller sets only the
 * conditions it needs and the rest are left out of the input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * `Absent` omits a field from the sent input, while a `Present` holding null sends an explicit
 * null. The nullable type parameter keeps those two cases apart.
 */
data class Init_images_bool_exp(
  val _and: Optional<List<Init_images_bool_exp>?> = Absent,
  val _not: Optional<Init_images_bool_exp?> = Absent,
  val _or: Optional<List<Init_images_bool_exp>?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val deletedAt: Optional<Bigint_comparison_exp?> = Absent,
  val ephemeral: Optional<Boolean_comparison_exp?> = Absent,
  val generation_context_images: Optional<Generation_context_images_bool_exp?> = Absent,
  val generation_context_images_aggregate: Optional<Generation_context_images_aggregate_bool_exp?> = Absent,
  val generation_controlnets: Optional<Generation_alriren_bool_exp?> = Absent,
  val generation_controlnets_aggregate: Optional<Generation_alriren_aggregate_bool_exp?> = Absent,
  val generations: Optional<Generations_bool_exp?> = Absent,
  val generations_aggregate: Optional<Generations_aggregate_bool_exp?> = Absent,
  val hidden: Optional<Boolean_comparison_exp?> = Absent,
  val id: Optional<Uuid_comparison_exp?> = Absent,
  val image_height: Optional<Int_comparison_exp?> = Absent,
  val image_prompts_on_generations: Optional<Image_prompts_on_generations_bool_exp?> = Absent,
  val image_prompts_on_generations_aggregate: Optional<Image_prompts_on_generations_aggregate_bool_exp?> = Absent,
  val image_width: Optional<Int_comparison_exp?> = Absent,
  val isDeleted: Optional<Boolean_comparison_exp?> = Absent,
  val team: Optional<Teams_bool_exp?> = Absent,
  val teamId: Optional<Bigint_comparison_exp?> = Absent,
  val updatedAt: Optional<Timestamp_comparison_exp?> = Absent,
  val url: Optional<String_comparison_exp?> = Absent,
  val user: Optional<Users_bool_exp?> = Absent,
  val userId: Optional<Uuid_comparison_exp?> = Absent,
)
