/*
 * Wraps a single count condition that defaults to c0_2 when not given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

public data class Collection_user_effective_permissions_aggregate_bool_exp(
  public val count: e0_2<Collection_user_effective_permissions_aggregate_bool_exp_count?> = c0_2,
)
