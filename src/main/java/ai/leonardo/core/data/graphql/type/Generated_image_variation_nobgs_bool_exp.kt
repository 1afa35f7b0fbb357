package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/** Boolean expression to filter rows of generated_image_variation_nobgs. */
data class Generated_image_variation_nobgs_bool_exp(
    val _and: e0_2<List<Generated_image_variation_nobgs_bool_exp?>?> = c0_2.b,
    val _not: e0_2<Generated_image_variation_nobgs_bool_exp?> = c0_2.b,
    val _or: e0_2<List<Generated_image_variation_nobgs_bool_exp?>?> = c0_2.b,
    val createdAt: e0_2<Timestamptz_comparison_exp?> = c0_2.b,
    val generated_image_variation_upscales: e0_2<Generated_image_variation_upscales_bool_exp?> = c0_2.b,
    val generated_image_variation_upscales_aggregate: e0_2<Generated_image_variation_upscales_aggregate_bool_exp?> = c0_2.b,
    val generated_images: e0_2<Generated_images_bool_exp?> = c0_2.b,
    val generated_images_aggregate: e0_2<Generated_images_aggregate_bool_exp?> = c0_2.b,
    val id: e0_2<Bigint_comparison_exp?> = c0_2.b,
    val status: e0_2<String_comparison_exp?> = c0_2.b,
    val updatedAt: e0_2<Timestamptz_comparison_exp?> = c0_2.b,
    val url: e0_2<String_comparison_exp?> = c0_2.b
)
