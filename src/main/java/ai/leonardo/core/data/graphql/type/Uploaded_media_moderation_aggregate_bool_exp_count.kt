package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only predicate is required; the other three default to Absent and may be omitted.
 */
data class Uploaded_media_moderation_aggregate_bool_exp_count(
      val arguments: Optional<List<Uploaded_media_moderation_select_column>?> = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Uploaded_media_moderation_bool_exp?> = Absent,
  val predicate: Int_comparison_exp,
)
