/*
 * Only predicate is required. arguments, distinct and filter default to c0_2.
 */
package ai.leonardo.core.data.graphql.type

import xn.c0_2
import xn.e0_2

data class Reports_aggregate_bool_exp_count(
    val arguments: e0_2<Any> = c0_2,
    val distinct: e0_2<Any> = c0_2,
    val filter: e0_2<Any> = c0_2,
    val predicate: Int_comparison_exp,
)
