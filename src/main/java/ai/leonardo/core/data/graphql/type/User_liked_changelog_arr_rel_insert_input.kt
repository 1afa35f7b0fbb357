package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Rows come only from data; on_conflict, typed Optional<Nothing>, stays Absent.
 */
data class User_liked_changelog_arr_rel_insert_input(
  val `data`: List<User_liked_changelog_insert_input>,
  val on_conflict: Optional<Nothing> = Absent
)
