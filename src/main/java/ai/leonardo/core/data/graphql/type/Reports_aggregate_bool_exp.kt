/*
 * Holds one e0_2 count field, which defaults to c0_2 when not given.
 */
package ai.leonardo.core.data.graphql.type

import xn.c0_2
import xn.e0_2

data class Reports_aggregate_bool_exp(
    val count: e0_2<Reports_aggregate_bool_exp_count> = c0_2,
)
