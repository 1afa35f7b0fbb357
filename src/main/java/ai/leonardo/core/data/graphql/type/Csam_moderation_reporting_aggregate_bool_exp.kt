package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * The single field has a default, so this can be built with no arguments.
 */
data class Csam_moderation_reporting_aggregate_bool_exp(
    val count: Optional<Csam_moderation_reporting_aggregate_bool_exp_count?> = Absent)
