package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * _and, _or and _not hold this same type, so conditions can nest to any depth. Every field
 * defaults to Absent, so an instance can be built with no arguments. List elements may be null.
 */
data class Changelog_content_bool_exp(
  val _and: Optional<List<Changelog_content_bool_exp>?> = Absent,
  val _not: Optional<Changelog_content_bool_exp?> = Absent,
  val _or: Optional<List<Changelog_content_bool_exp>?> = Absent,
  val changelog: Optional<Changelog_bool_exp?> = Absent,
  val changelogId: Optional<Bigint_comparison_exp?> = Absent,
  val changes: Optional<String_array_comparison_exp?> = Absent,
  val contentType: Optional<CHANGELOG_CONTENT_TYPE_comparison_exp?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val id: Optional<Bigint_comparison_exp?> = Absent,
  val imageUrls: Optional<String_array_comparison_exp?> = Absent,
  val introCallToActionLink: Optional<String_comparison_exp?> = Absent,
  val introCallToActionModal: Optional<String_comparison_exp?> = Absent,
  val introCallToActionText: Optional<String_comparison_exp?> = Absent,
  val introHeading: Optional<String_comparison_exp?> = Absent,
  val introSubheading: Optional<String_comparison_exp?> = Absent,
  val modifiedAt: Optional<Timestamp_comparison_exp?> = Absent,
  val videoUrls: Optional<String_array_comparison_exp?> = Absent,
)
