/*
 * Wraps a single count condition that defaults to c0_2 when not given.
 */
package ai.leonardo.core.data.graphql.type

import xn.c0_2
import xn.e0_2

public data class Collection_user_effective_permissions_aggregate_bool_exp(
  public val count: e0_2<Any?> = c0_2,
)
