/*
 * Aggregate filter input with a single optional count condition, Absent by default so it is
 * omitted unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Csam_moderation_reporting_aggregate_bool_exp(
    val count: e0_2<Csam_moderation_reporting_aggregate_bool_exp_count?> = c0_2)
