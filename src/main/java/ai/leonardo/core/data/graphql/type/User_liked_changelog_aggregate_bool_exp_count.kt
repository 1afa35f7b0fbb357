package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Only predicate carries data; the Optional<Nothing> fields can only stay Absent.
 */
data class User_liked_changelog_aggregate_bool_exp_count(
  val arguments: Optional<Nothing> = Absent,
  val distinct: Optional<Nothing> = Absent,
  val filter: Optional<Nothing> = Absent,
  val predicate: Int_comparison_exp
)
