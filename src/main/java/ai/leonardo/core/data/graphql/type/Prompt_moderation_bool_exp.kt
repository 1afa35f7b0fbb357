package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every filter field defaults to c0_2, so a caller sets only the fields it filters on.
 */
data class Prompt_moderation_bool_exp(
  val _and: e0_2<List<Prompt_moderation_bool_exp>?> = c0_2,
  val _not: e0_2<Prompt_moderation_bool_exp?> = c0_2,
  val _or: e0_2<List<Prompt_moderation_bool_exp>?> = c0_2,
  val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
  val generationId: e0_2<Uuid_comparison_exp?> = c0_2,
  val id: e0_2<Bigint_comparison_exp?> = c0_2,
  val moderated: e0_2<Boolean_comparison_exp?> = c0_2,
  val moderatedDetails: e0_2<Jsonb_comparison_exp?> = c0_2,
  val moderationApplied: e0_2<MODERATION_VERSION_TYPE_array_comparison_exp?> = c0_2,
  val moderationClassification: e0_2<MODERATION_CLASS_TYPE_array_comparison_exp?> = c0_2,
  val moderationFailed: e0_2<MODERATION_VERSION_TYPE_array_comparison_exp?> = c0_2,
  val moderationPassed: e0_2<MODERATION_VERSION_TYPE_array_comparison_exp?> = c0_2,
  val modifiedAt: e0_2<Timestamp_comparison_exp?> = c0_2,
)
