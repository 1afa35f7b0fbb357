/*
 * Describes a style filter built by setting only the wanted fields; every field defaults to
 * Absent, and nested expressions combine conditions on related teams, users or sub-filters.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Style_bool_exp(
  val _and: Optional<List<Style_bool_exp>?> = Absent,
  val _not: Optional<Style_bool_exp?> = Absent,
  val _or: Optional<List<Style_bool_exp>?> = Absent,
  val aesthetics: Optional<AESTHETICS_TYPE_comparison_exp?> = Absent,
  val akUUID: Optional<Uuid_comparison_exp?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val creatorUserId: Optional<Uuid_comparison_exp?> = Absent,
  val description: Optional<String_comparison_exp?> = Absent,
  val id: Optional<Bigint_comparison_exp?> = Absent,
  val isPublic: Optional<Boolean_comparison_exp?> = Absent,
  val name: Optional<String_comparison_exp?> = Absent,
  val ownerType: Optional<OWNER_TYPE_comparison_exp?> = Absent,
  val payload: Optional<Jsonb_comparison_exp?> = Absent,
  val team: Optional<Teams_bool_exp?> = Absent,
  val teamId: Optional<Bigint_comparison_exp?> = Absent,
  val thumbnailURL: Optional<String_comparison_exp?> = Absent,
  val user: Optional<Users_bool_exp?> = Absent,
)
