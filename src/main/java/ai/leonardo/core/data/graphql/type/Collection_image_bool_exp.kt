package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Optional.Absent, so only fields set explicitly become part of the
 * filter; Absent differs from a present null.
 */
data class Collection_image_bool_exp(
    val _and: Optional<*> = Optional.Absent,
    val _not: Optional<*> = Optional.Absent,
    val _or: Optional<*> = Optional.Absent,
    val collection: Optional<*> = Optional.Absent,
    val collectionId: Optional<*> = Optional.Absent,
    val createdAt: Optional<*> = Optional.Absent,
    val generatedImageId: Optional<*> = Optional.Absent,
    val generated_image: Optional<*> = Optional.Absent,
    val id: Optional<*> = Optional.Absent,
    val outputType: Optional<*> = Optional.Absent
)
