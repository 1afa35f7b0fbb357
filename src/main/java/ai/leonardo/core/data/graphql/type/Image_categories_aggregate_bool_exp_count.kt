package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Only predicate is required. The other fields default to c0_2.
 */
data class Image_categories_aggregate_bool_exp_count(
  val arguments: e0_2<List<Image_categories_select_column>?> = c0_2,
  val distinct: e0_2<Boolean?> = c0_2,
  val filter: e0_2<Image_categories_bool_exp?> = c0_2,
  val predicate: Int_comparison_exp,
)
