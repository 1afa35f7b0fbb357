/*
 * Describes a GraphQL input condition that counts changelog content rows and compares that count
 * with the required predicate.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Changelog_content_aggregate_bool_exp_count(
  val arguments: e0_2<List<Changelog_content_select_column>?> = c0_2,
  val distinct: e0_2<Boolean?> = c0_2,
  val filter: e0_2<Changelog_content_bool_exp?> = c0_2,
  val predicate: Int_comparison_exp,
)
