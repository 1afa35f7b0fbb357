/*
 * Holds the fields for inserting one upscale-details row through a GraphQL mutation, each wrapped
 * in Apollo's Optional. Every field defaults to Absent, so a caller sets only the columns it
 * needs.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * An Absent field is left out of the request, while Optional.Present(null) sends an explicit null.
 * The mode and optional_metadata fields accept any value.
 */
data class Upscale_details_insert_input(
    val alchemyRefinerCreative: e0_2<Boolean?> = c0_2,
    val alchemyRefinerStrength: e0_2<Double?> = c0_2,
    val creativityStrength: e0_2<Int?> = c0_2,
    val generated_image_variation_generic: e0_2<Generated_image_variation_generic_obj_rel_insert_input?> 
        = c0_2,
    val height: e0_2<Int?> = c0_2,
    val id: e0_2<String?> = c0_2,
    val isOneClick: e0_2<Boolean?> = c0_2,
    val mode: e0_2<Any?> = c0_2,
    val modelId: e0_2<String?> = c0_2,
    val oneClicktype: e0_2<String?> = c0_2,
    val optional_metadata: e0_2<Any?> = c0_2,
    val upscaleMultiplier: e0_2<Double?> = c0_2,
    val variationId: e0_2<String?> = c0_2,
    val width: e0_2<Int?> = c0_2,
)
