/*
 * Builds a filter over uploaded media records, one optional condition per column. Related records
 * such as team, user and moderation entries can be filtered through their own boolean expression
 * types. The _and, _or and _not fields hold nested instances of this same class, so conditions can
 * be combined to any depth. Each field uses Apollo's Optional, which keeps Absent (field left out)
 * apart from Present(null) (an explicit null).
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp as timestamptz_comparison_exp
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp as uuid_comparison_exp
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every parameter defaults to Optional.Absent, so calling the constructor with no arguments sets
 * no condition at all. Setting several fields on one instance combines them, while _or =
 * Optional.Present(listOf(a, b)) matches records meeting either a or b. Because this is a data
 * class, copy() can add one condition to an existing filter.
 */
data class Uploaded_media_bool_exp(
  val _and: Optional<List<Uploaded_media_bool_exp>?> = Optional.Absent,
  val _not: Optional<Uploaded_media_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Uploaded_media_bool_exp>?> = Optional.Absent,
  val audioCodec: Optional<String_comparison_exp?> = Optional.Absent,
  val createdAt: Optional<timestamptz_comparison_exp?> = Optional.Absent,
  val duration: Optional<Float8_comparison_exp?> = Optional.Absent,
  val fileSize: Optional<Int_comparison_exp?> = Optional.Absent,
  val format: Optional<String_comparison_exp?> = Optional.Absent,
  val generation_controlnets: Optional<Generation_alriren_bool_exp?> = Optional.Absent,
  val generation_controlnets_aggregate: Optional<Generation_alriren_aggregate_bool_exp?> = Optional.Absent,
  val height: Optional<Int_comparison_exp?> = Optional.Absent,
  val id: Optional<uuid_comparison_exp?> = Optional.Absent,
  val mediaType: Optional<String_comparison_exp?> = Optional.Absent,
  val originalFilename: Optional<String_comparison_exp?> = Optional.Absent,
  val source: Optional<String_comparison_exp?> = Optional.Absent,
  val status: Optional<String_comparison_exp?> = Optional.Absent,
  val statusReason: Optional<String_comparison_exp?> = Optional.Absent,
  val team: Optional<Teams_bool_exp?> = Optional.Absent,
  val teamId: Optional<Bigint_comparison_exp?> = Optional.Absent,
  val thumbnailUrl: Optional<String_comparison_exp?> = Optional.Absent,
  val updatedAt: Optional<timestamptz_comparison_exp?> = Optional.Absent,
  val uploaded_media_moderation: Optional<Uploaded_media_moderation_bool_exp?> = Optional.Absent,
  val uploaded_media_moderation_aggregate: Optional<Uploaded_media_moderation_aggregate_bool_exp?> = Optional.Absent,
  val url: Optional<String_comparison_exp?> = Optional.Absent,
  val user: Optional<Users_bool_exp?> = Optional.Absent,
  val userId: Optional<uuid_comparison_exp?> = Optional.Absent,
  val videoCodec: Optional<String_comparison_exp?> = Optional.Absent,
  val video_fps: Optional<Float8_comparison_exp?> = Optional.Absent,
  val width: Optional<Int_comparison_exp?> = Optional.Absent,
)
