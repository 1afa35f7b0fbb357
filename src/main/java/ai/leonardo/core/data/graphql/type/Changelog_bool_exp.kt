package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Boolean expression to filter rows from the table "changelog".
 */
data class Changelog_bool_exp (
      val _and: Optional<List<Changelog_bool_exp>?> = Absent,
      val _not: Optional<Changelog_bool_exp?> = Absent,
      val _or: Optional<List<Changelog_bool_exp>?> = Absent,
      val approvalDate: Optional<Timestamp_comparison_exp?> = Absent,
      val approverRetoolId: Optional<Uuid_comparison_exp?> = Absent,
      val changelog_contents: Optional<Changelog_content_bool_exp?> = Absent,
      val changelog_contents_aggregate:
      Optional<Changelog_content_aggregate_bool_exp?> =
          Absent,
      val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
      val id: Optional<Bigint_comparison_exp?> = Absent,
      val isActive: Optional<Boolean_comparison_exp?> = Absent,
      val modifiedAt: Optional<Timestamp_comparison_exp?> = Absent,
      val releaseDate: Optional<Timestamp_comparison_exp?> = Absent,
      val showModal: Optional<Boolean_comparison_exp?> = Absent,
      val userRetoolId: Optional<Uuid_comparison_exp?> = Absent,
      val userTarget: Optional<String_comparison_exp?> = Absent,
      val user_details: Optional<User_details_bool_exp?> = Absent,
      val user_details_aggregate: Optional<User_details_aggregate_bool_exp?> = Absent,
      val user_liked_changelogs: Optional<User_liked_changelog_bool_exp?> =
          Absent,
      val user_liked_changelogs_aggregate:
      Optional<User_liked_changelog_aggregate_bool_exp?> =
          Absent,
      val version: Optional<String_comparison_exp?> = Absent
)
