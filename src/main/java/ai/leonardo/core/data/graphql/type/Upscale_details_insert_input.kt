package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so a caller passes only the columns it sets; all others share that
 * default.
 */
data class Upscale_details_insert_input(
    val alchemyRefinerCreative: Optional<Boolean?> = Absent,
    val alchemyRefinerStrength: Optional<Double?> = Absent,
    val creativityStrength: Optional<Int?> = Absent,
    val generated_image_variation_generic: Optional<Generated_image_variation_generic_arr_rel_insert_input?> 
        = Absent,
    val height: Optional<Int?> = Absent,
    val id: Optional<String?> = Absent,
    val isOneClick: Optional<Boolean?> = Absent,
    val mode: Optional<Any?> = Absent,
    val modelId: Optional<String?> = Absent,
    val oneClicktype: Optional<String?> = Absent,
    val optional_metadata: Optional<Any?> = Absent,
    val upscaleMultiplier: Optional<Double?> = Absent,
    val variationId: Optional<String?> = Absent,
    val width: Optional<Int?> = Absent,
)
