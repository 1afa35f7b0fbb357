/*
 * Holds one e0_2 count field, which defaults to c0_2 when not given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Reports_aggregate_bool_exp(
    val count: e0_2<Reports_aggregate_bool_exp_count?> = c0_2,
)
