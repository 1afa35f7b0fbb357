/*
 * Builds a recursive GraphQL filter over changelog content: each field holds a comparison on one
 * column or relation, and _and, _or and _not nest further instances of this type to combine
 * conditions.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, Apollo's Absent, so fields left unset are not sent in the request;
 * a present null is sent as an explicit null instead.
 */
data class Changelog_content_bool_exp(
  val _and: e0_2<List<Changelog_content_bool_exp>?> = c0_2,
  val _not: e0_2<Changelog_content_bool_exp?> = c0_2,
  val _or: e0_2<List<Changelog_content_bool_exp>?> = c0_2,
  val changelog: e0_2<Changelog_bool_exp?> = c0_2,
  val changelogId: e0_2<Bigint_comparison_exp?> = c0_2,
  val changes: e0_2<String_array_comparison_exp?> = c0_2,
  val contentType: e0_2<CHANGELOG_CONTENT_TYPE_comparison_exp?> = c0_2,
  val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
  val id: e0_2<Bigint_comparison_exp?> = c0_2,
  val imageUrls: e0_2<String_array_comparison_exp?> = c0_2,
  val introCallToActionLink: e0_2<String_comparison_exp?> = c0_2,
  val introCallToActionModal: e0_2<String_comparison_exp?> = c0_2,
  val introCallToActionText: e0_2<String_comparison_exp?> = c0_2,
  val introHeading: e0_2<String_comparison_exp?> = c0_2,
  val introSubheading: e0_2<String_comparison_exp?> = c0_2,
  val modifiedAt: e0_2<Timestamp_comparison_exp?> = c0_2,
  val videoUrls: e0_2<String_array_comparison_exp?> = c0_2,
)
