/*
 * Groups three optional aggregate filters, bool_and, bool_or and count, into one input, and each
 * one defaults to Absent, so it is omitted unless given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Generated_image_variation_generic_aggregate_bool_exp
constructor(
    val bool_and: e0_2<Generated_image_variation_generic_aggregate_bool_exp_bool_and?> = c0_2,
    val bool_or: e0_2<Generated_image_variation_generic_aggregate_bool_exp_bool_or?> = c0_2,
    val count: e0_2<Generated_image_variation_generic_aggregate_bool_exp_count?> = c0_2
)
