/*
 * Recursive filter for liked-changelog rows that joins field comparisons through _and, _or and
 * _not, each holding further instances of this type.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_liked_changelog_bool_exp(
  val _and: Optional<List<User_liked_changelog_bool_exp>?> = Absent,
  val _not: Optional<User_liked_changelog_bool_exp?> = Absent,
  val _or: Optional<List<User_liked_changelog_bool_exp>?> = Absent,
  val changelog: Optional<Changelog_bool_exp?> = Absent,
  val changelogId: Optional<Bigint_comparison_exp?> = Absent,
  val userId: Optional<Uuid_comparison_exp?> = Absent
)
