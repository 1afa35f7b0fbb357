/*
 * Wraps a single count condition that defaults to Absent when not given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

public data class Collection_user_effective_permissions_aggregate_bool_exp(
  public val count: Optional<Any?> = Absent,
)
