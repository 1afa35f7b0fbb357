/*
 * Holds one Optional count field, which defaults to Absent when not given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Reports_aggregate_bool_exp(
    val count: Optional<Reports_aggregate_bool_exp_count?> = Absent,
)
