package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Boolean expression to filter rows from the table "changelog".
 */
data class Changelog_bool_exp (
      val _and: e0_2<List<Changelog_bool_exp>?> = c0_2,
      val _not: e0_2<Changelog_bool_exp?> = c0_2,
      val _or: e0_2<List<Changelog_bool_exp>?> = c0_2,
      val approvalDate: e0_2<Timestamp_comparison_exp?> = c0_2,
      val approverRetoolId: e0_2<Uuid_comparison_exp?> = c0_2,
      val changelog_contents: e0_2<Changelog_content_bool_exp?> = c0_2,
      val changelog_contents_aggregate:
      e0_2<Changelog_content_aggregate_bool_exp?> =
          c0_2,
      val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
      val id: e0_2<Bigint_comparison_exp?> = c0_2,
      val isActive: e0_2<Boolean_comparison_exp?> = c0_2,
      val modifiedAt: e0_2<Timestamp_comparison_exp?> = c0_2,
      val releaseDate: e0_2<Timestamp_comparison_exp?> = c0_2,
      val showModal: e0_2<Boolean_comparison_exp?> = c0_2,
      val userRetoolId: e0_2<Uuid_comparison_exp?> = c0_2,
      val userTarget: e0_2<String_comparison_exp?> = c0_2,
      val user_details: e0_2<User_details_bool_exp?> = c0_2,
      val user_details_aggregate: e0_2<User_details_aggregate_bool_exp?> = c0_2,
      val user_liked_changelogs: e0_2<User_liked_changelog_bool_exp?> =
          c0_2,
      val user_liked_changelogs_aggregate:
      e0_2<User_liked_changelog_aggregate_bool_exp?> =
          c0_2,
      val version: e0_2<String_comparison_exp?> = c0_2
)
