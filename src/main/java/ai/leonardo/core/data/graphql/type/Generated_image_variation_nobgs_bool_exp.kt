package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/** Boolean expression to filter rows of generated_image_variation_nobgs. */
data class Generated_image_variation_nobgs_bool_exp(
    val _and: Optional<List<Generated_image_variation_nobgs_bool_exp?>?> = Absent,
    val _not: Optional<Generated_image_variation_nobgs_bool_exp?> = Absent,
    val _or: Optional<List<Generated_image_variation_nobgs_bool_exp?>?> = Absent,
    val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
    val generated_image_variation_upscales: Optional<Generated_image_variation_upscales_bool_exp?> = Absent,
    val generated_image_variation_upscales_aggregate: Optional<Generated_image_variation_upscales_aggregate_bool_exp?> = Absent,
    val generated_images: Optional<Generated_images_bool_exp?> = Absent,
    val generated_images_aggregate: Optional<Generated_images_aggregate_bool_exp?> = Absent,
    val id: Optional<Uuid_comparison_exp?> = Absent,
    val status: Optional<Job_status_comparison_exp?> = Absent,
    val updatedAt: Optional<Timestamp_comparison_exp?> = Absent,
    val url: Optional<String_comparison_exp?> = Absent
)
