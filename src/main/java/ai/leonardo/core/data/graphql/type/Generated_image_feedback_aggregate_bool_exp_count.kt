/*
 * Requires only predicate at construction, while arguments, distinct and filter default to Absent.
 * The arguments list and its entries may each be null.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generated_image_feedback_aggregate_bool_exp_count(
  val arguments: Optional<List<Generated_image_feedback_select_column>?> = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Generated_image_feedback_bool_exp?> = Absent,
  val predicate: Int_comparison_exp,
)
