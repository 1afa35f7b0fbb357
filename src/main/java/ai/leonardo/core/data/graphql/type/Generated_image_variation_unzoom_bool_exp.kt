package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field is typed e0_2<*> and defaults to c0_2.b, so callers name only the fields they set.
 */
data class Generated_image_variation_unzoom_bool_exp(
 val _and:e0_2<*> =c0_2.b,
 val _not:e0_2<*> =c0_2.b,
 val _or:e0_2<*> =c0_2.b,
 val amount:e0_2<*> =c0_2.b,
 val createdAt:e0_2<*> =c0_2.b,
 val generatedImageId:e0_2<*> =c0_2.b,
 val generated_image:e0_2<*> =c0_2.b,
 val generated_image_variation_upscales:e0_2<*> =c0_2.b,
 val generated_image_variation_upscales_aggregate:e0_2<*> =c0_2.b,
 val id:e0_2<*> =c0_2.b,
 val status:e0_2<*> =c0_2.b,
 val updatedAt:e0_2<*> =c0_2.b,
 val url:e0_2<*> =c0_2.b,
)
