/*
 * Holds the column values for one changelog row to insert. Each field is wrapped in Optional, so a
 * field left out (Absent) can be told apart from one set to null.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Optional.Absent, so calling the constructor with no arguments is valid
 * and sets nothing.
 */
data class Changelog_insert_input(
  val approvalDate: Optional<String?> =
      Optional.Absent,
  val approverRetoolId: Optional<String?> =
      Optional.Absent,
  val changelog_contents: Optional<Changelog_content_arr_rel_insert_input?> =
      Optional.Absent,
  val createdAt: Optional<String?> =
      Optional.Absent,
  val id: Optional<Double?> =
      Optional.Absent,
  val isActive: Optional<Boolean?> =
      Optional.Absent,
  val modifiedAt: Optional<String?> =
      Optional.Absent,
  val releaseDate: Optional<String?> =
      Optional.Absent,
  val showModal: Optional<Boolean?> =
      Optional.Absent,
  val userRetoolId: Optional<String?> =
      Optional.Absent,
  val userTarget: Optional<String?> =
      Optional.Absent,
  val user_details: Optional<User_details_arr_rel_insert_input?> =
      Optional.Absent,
  val user_liked_changelogs: Optional<User_liked_changelog_arr_rel_insert_input?> =
      Optional.Absent,
  val version: Optional<String?> =
      Optional.Absent
)
