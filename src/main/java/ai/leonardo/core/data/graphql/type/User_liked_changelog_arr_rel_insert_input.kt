/*
 * Input for inserting related rows: the rows in data are required, while on_conflict is omitted
 * while Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_liked_changelog_arr_rel_insert_input(
  val `data`: List<User_liked_changelog_insert_input>,
  val on_conflict: Optional<User_liked_changelog_on_conflict?> = Absent
)
