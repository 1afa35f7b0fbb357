package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Each field defaults to Absent, so any of them may be omitted.
 */
data class Generated_image_variation_generic_aggregate_bool_exp
constructor(
    val bool_and: Optional<Generated_image_variation_generic_aggregate_bool_exp_bool_and?> = Absent,
    val bool_or: Optional<Generated_image_variation_generic_aggregate_bool_exp_bool_or?> = Absent,
    val count: Optional<Generated_image_variation_generic_aggregate_bool_exp_count?> = Absent
)
