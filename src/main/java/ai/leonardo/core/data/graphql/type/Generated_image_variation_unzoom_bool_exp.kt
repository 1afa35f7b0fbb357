package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field is typed e0_2<*> and defaults to c0_2, so callers name only the fields they set.
 */
data class Generated_image_variation_unzoom_bool_exp(
 val _and:e0_2<List<Generated_image_variation_unzoom_bool_exp>?> =c0_2,
 val _not:e0_2<Generated_image_variation_unzoom_bool_exp?> =c0_2,
 val _or:e0_2<List<Generated_image_variation_unzoom_bool_exp>?> =c0_2,
 val amount:e0_2<Float8_comparison_exp?> =c0_2,
 val createdAt:e0_2<Timestamp_comparison_exp?> =c0_2,
 val generatedImageId:e0_2<Uuid_comparison_exp?> =c0_2,
 val generated_image:e0_2<Generated_images_bool_exp?> =c0_2,
 val generated_image_variation_upscales:e0_2<Generated_image_variation_upscales_bool_exp?> =c0_2,
 val generated_image_variation_upscales_aggregate:e0_2<Generated_image_variation_upscales_aggregate_bool_exp?> =c0_2,
 val id:e0_2<Uuid_comparison_exp?> =c0_2,
 val status:e0_2<Job_status_comparison_exp?> =c0_2,
 val updatedAt:e0_2<Timestamp_comparison_exp?> =c0_2,
 val url:e0_2<String_comparison_exp?> =c0_2,
)
