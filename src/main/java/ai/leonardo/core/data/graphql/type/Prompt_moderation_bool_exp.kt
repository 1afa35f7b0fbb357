package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every filter field defaults to Absent, so a caller sets only the fields it filters on.
 */
data class Prompt_moderation_bool_exp(
  val _and: Optional<List<Prompt_moderation_bool_exp>?> = Absent,
  val _not: Optional<Prompt_moderation_bool_exp?> = Absent,
  val _or: Optional<List<Prompt_moderation_bool_exp>?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val generationId: Optional<Uuid_comparison_exp?> = Absent,
  val id: Optional<Bigint_comparison_exp?> = Absent,
  val moderated: Optional<Boolean_comparison_exp?> = Absent,
  val moderatedDetails: Optional<Jsonb_comparison_exp?> = Absent,
  val moderationApplied: Optional<MODERATION_VERSION_TYPE_array_comparison_exp?> = Absent,
  val moderationClassification: Optional<MODERATION_CLASS_TYPE_array_comparison_exp?> = Absent,
  val moderationFailed: Optional<MODERATION_VERSION_TYPE_array_comparison_exp?> = Absent,
  val moderationPassed: Optional<MODERATION_VERSION_TYPE_array_comparison_exp?> = Absent,
  val modifiedAt: Optional<Timestamp_comparison_exp?> = Absent,
)
