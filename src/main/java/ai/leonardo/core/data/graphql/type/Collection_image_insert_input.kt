package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Fields left as Absent are omitted from the input rather than sent as null.
 */
data class Collection_image_insert_input(
    val collection: Optional<*> = Optional.Absent,
    val collectionId: Optional<*> = Optional.Absent,
    val createdAt: Optional<*> = Optional.Absent,
    val generatedImageId: Optional<*> = Optional.Absent,
    val generated_image: Optional<*> = Optional.Absent,
    val id: Optional<*> = Optional.Absent
)
