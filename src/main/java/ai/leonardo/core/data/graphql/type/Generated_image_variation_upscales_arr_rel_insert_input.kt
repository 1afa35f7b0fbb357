package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * input type for inserting array relation for table "generated_image_variation_upscales"
 */
data class Generated_image_variation_upscales_arr_rel_insert_input(
    val data: List<Generated_image_variation_upscales_insert_input>,
    val on_conflict: Optional<Generated_image_variation_upscales_on_conflict?> = Absent,
)
