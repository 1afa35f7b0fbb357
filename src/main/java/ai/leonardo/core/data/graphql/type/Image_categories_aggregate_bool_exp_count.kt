package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only predicate is required. The other fields default to Absent.
 */
data class Image_categories_aggregate_bool_exp_count(
  val arguments: Optional<List<Image_categories_select_column>?> = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Image_categories_bool_exp?> = Absent,
  val predicate: Int_comparison_exp,
)
