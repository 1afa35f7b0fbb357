/*
 * Input value pairing a required Int_comparison_exp predicate with optional arguments, distinct
 * and filter, each defaulting to Absent so it is left out of the input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generated_image_category_aggregate_bool_exp_count(
  val arguments: Optional<List<Generated_image_category_select_column>?> = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Generated_image_category_bool_exp?> = Absent,
  val predicate: Int_comparison_exp,
)
