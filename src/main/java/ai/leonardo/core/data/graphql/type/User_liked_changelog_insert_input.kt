/*
 * Row to insert for a liked changelog; each field defaults to Absent and is then left out of the
 * input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_liked_changelog_insert_input(
  val changelog: Optional<Changelog_obj_rel_insert_input?> = Absent,
  val changelogId: Optional<Double?> = Absent,
  val userId: Optional<String?> = Absent
)
