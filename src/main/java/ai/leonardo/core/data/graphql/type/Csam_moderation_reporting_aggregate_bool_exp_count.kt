/*
 * Count condition for an aggregate filter, where only predicate is required; arguments, distinct
 * and filter are Optionals that default to Absent and are left out unless given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Csam_moderation_reporting_aggregate_bool_exp_count(
    val arguments: e0_2<List<Csam_moderation_reporting_select_column>?> = c0_2,
    val distinct: e0_2<Boolean?> = c0_2,
    val filter: e0_2<Csam_moderation_reporting_bool_exp?> = c0_2,
    val predicate: Int_comparison_exp)
