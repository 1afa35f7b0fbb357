package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * predicate is the only argument without a default; every other field starts as Absent and may be
 * left out.
 */
data class Changelog_content_aggregate_bool_exp_count(
  val arguments: Optional<List<Changelog_content_select_column>?> = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Changelog_content_bool_exp?> = Absent,
  val predicate: Int_comparison_exp,
)
