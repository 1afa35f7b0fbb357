package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/** Boolean expression to filter rows of generated_image_variation_nobgs. */
data class Generated_image_variation_nobgs_bool_exp(
    val _and: e0_2<List<Generated_image_variation_nobgs_bool_exp>?> = c0_2,
    val _not: e0_2<Generated_image_variation_nobgs_bool_exp?> = c0_2,
    val _or: e0_2<List<Generated_image_variation_nobgs_bool_exp>?> = c0_2,
    val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
    val generated_image_variation_upscales: e0_2<Generated_image_variation_upscales_bool_exp?> = c0_2,
    val generated_image_variation_upscales_aggregate: e0_2<Generated_image_variation_upscales_aggregate_bool_exp?> = c0_2,
    val generated_images: e0_2<Generated_images_bool_exp?> = c0_2,
    val generated_images_aggregate: e0_2<Generated_images_aggregate_bool_exp?> = c0_2,
    val id: e0_2<Uuid_comparison_exp?> = c0_2,
    val status: e0_2<Job_status_comparison_exp?> = c0_2,
    val updatedAt: e0_2<Timestamp_comparison_exp?> = c0_2,
    val url: e0_2<String_comparison_exp?> = c0_2
)
