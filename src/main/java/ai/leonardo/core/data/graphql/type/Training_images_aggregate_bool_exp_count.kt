package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * predicate has no default and must always be passed; the other three fields default to Absent.
 */
data class Training_images_aggregate_bool_exp_count(
  val arguments: Optional<List<Training_images_select_column>?> = Absent,
  val distinct: Optional<Boolean> = Absent,
  val filter: Optional<Training_images_bool_exp?> = Absent,
  val predicate: Int_comparison_exp,
)
