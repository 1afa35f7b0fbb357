/*
 * Holds the fields for inserting one collection image record. The collection and generated_image
 * fields can nest related-object inserts alongside the plain id values.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Numeric ids are typed Double, timestamps and UUIDs are plain strings, and unset fields stay
 * Absent.
 */
data class Collection_image_insert_input(
    val collection: Optional<Collection_obj_rel_insert_input?> = Optional.Absent,
    val collectionId: Optional<Double?> = Optional.Absent,
    val createdAt: Optional<String?> = Optional.Absent,
    val generatedImageId: Optional<String?> = Optional.Absent,
    val generated_image: Optional<Generated_images_obj_rel_insert_input?> = Optional.Absent,
    val id: Optional<Double?> = Optional.Absent
)
