/*
 * Describes a boolean filter over collection image records. Each field that is set adds a
 * comparison or a nested filter, and _and, _or and _not combine further instances of this same
 * type recursively.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Optional.Absent, so an instance built with no arguments has no
 * conditions; Optional.Present(null) is a different value from Absent.
 */
data class Collection_image_bool_exp(
    val _and: Optional<List<Collection_image_bool_exp>?> = Optional.Absent,
    val _not: Optional<Collection_image_bool_exp?> = Optional.Absent,
    val _or: Optional<List<Collection_image_bool_exp>?> = Optional.Absent,
    val collection: Optional<Collection_bool_exp?> = Optional.Absent,
    val collectionId: Optional<Bigint_comparison_exp?> = Optional.Absent,
    val createdAt: Optional<Timestamp_comparison_exp?> = Optional.Absent,
    val generatedImageId: Optional<Uuid_comparison_exp?> = Optional.Absent,
    val generated_image: Optional<Generated_images_bool_exp?> = Optional.Absent,
    val id: Optional<Bigint_comparison_exp?> = Optional.Absent,
    val outputType: Optional<String_comparison_exp?> = Optional.Absent
)
