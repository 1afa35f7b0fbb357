package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only predicate is required; arguments, distinct and filter default to Absent.
 */
data class Init_images_aggregate_bool_exp_count(
  val arguments: Optional<List<Init_images_select_column>?> = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Init_images_bool_exp?> = Absent,
  val predicate: Int_comparison_exp,
)
