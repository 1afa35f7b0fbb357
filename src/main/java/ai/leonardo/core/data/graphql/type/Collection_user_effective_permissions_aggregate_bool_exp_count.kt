/*
 * Describes a count-based condition whose predicate must always be supplied, while arguments,
 * distinct and filter default to Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

public data class Collection_user_effective_permissions_aggregate_bool_exp_count(
  public val arguments: Optional<Any?> = Absent,
  public val distinct: Optional<Any?> = Absent,
  public val filter: Optional<Any?> = Absent,
  public val predicate: Int_comparison_exp,
)
