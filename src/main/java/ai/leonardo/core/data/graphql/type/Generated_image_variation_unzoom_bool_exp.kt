package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field is typed Optional<*> and defaults to Absent, so callers name only the fields they set.
 */
data class Generated_image_variation_unzoom_bool_exp(
 val _and:Optional<List<Generated_image_variation_unzoom_bool_exp>?> =Absent,
 val _not:Optional<Generated_image_variation_unzoom_bool_exp?> =Absent,
 val _or:Optional<List<Generated_image_variation_unzoom_bool_exp>?> =Absent,
 val amount:Optional<*> =Absent,
 val createdAt:Optional<*> =Absent,
 val generatedImageId:Optional<*> =Absent,
 val generated_image:Optional<*> =Absent,
 val generated_image_variation_upscales:Optional<Generated_image_variation_upscales_bool_exp?> =Absent,
 val generated_image_variation_upscales_aggregate:Optional<*> =Absent,
 val id:Optional<*> =Absent,
 val status:Optional<Job_status_comparison_exp?> =Absent,
 val updatedAt:Optional<*> =Absent,
 val url:Optional<*> =Absent,
)
