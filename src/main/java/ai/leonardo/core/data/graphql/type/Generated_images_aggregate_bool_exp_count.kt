package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only predicate has no default, so every caller must supply an Int comparison.
 */
data class Generated_images_aggregate_bool_exp_count(
  val arguments: Optional<List<Generated_images_select_column>?> = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Generated_images_bool_exp?> = Absent,
  val predicate: Int_comparison_exp,
)
