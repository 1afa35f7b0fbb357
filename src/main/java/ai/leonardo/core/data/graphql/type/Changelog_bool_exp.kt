package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Boolean expression to filter rows from the table "changelog".
 */
data class Changelog_bool_exp (
      val _and: e0_2<Changelog_bool_exp?> = c0_2.b,
      val _not: e0_2<Changelog_bool_exp?> = c0_2.b,
      val _or: e0_2<Changelog_bool_exp?> = c0_2.b,
      val approvalDate: e0_2<Timestamp_comparison_exp?> = c0_2.b,
      val approverRetoolId: e0_2<Uuid_comparison_exp?> = c0_2.b,
      val changelog_contents: e0_2<Changelog_content_bool_exp?> = c0_2.b,
      val changelog_contents_aggregate:
      e0_2<Changelog_content_aggregate_bool_exp?> =
          c0_2.b,
      val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2.b,
      val id: e0_2<Uuid_comparison_exp?> = c0_2.b,
      val isActive: e0_2<Boolean_comparison_exp?> = c0_2.b,
      val modifiedAt: e0_2<Timestamp_comparison_exp?> = c0_2.b,
      val releaseDate: e0_2<Timestamp_comparison_exp?> = c0_2.b,
      val showModal: e0_2<Boolean_comparison_exp?> = c0_2.b,
      val userRetoolId: e0_2<Uuid_comparison_exp?> = c0_2.b,
      val userTarget: e0_2<String_comparison_exp?> = c0_2.b,
      val user_details: e0_2<User_bool_exp?> = c0_2.b,
      val user_details_aggregate: e0_2<User_aggregate_bool_exp?> = c0_2.b,
      val user_liked_changelogs: e0_2<User_liked_changelog_bool_exp?> =
          c0_2.b,
      val user_liked_changelogs_aggregate:
      e0_2<User_liked_changelog_aggregate_bool_exp?> =
          c0_2.b,
      val version: e0_2<Int_comparison_exp?> = c0_2.b
)
