package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All thirteen fields default to Absent, so a filter sets only the fields it needs and none is
 * required.
 */
data class Canvas_init_image_masks_bool_exp(
        val _and: Optional = Absent,
        val _not: Optional = Absent,
        val _or: Optional = Absent,
        val canvas_temp_images: Optional = Absent,
        val canvas_temp_images_aggregate: Optional = Absent,
        val createdAt: Optional = Absent,
        val generations: Optional = Absent,
        val generations_aggregate: Optional = Absent,
        val id: Optional = Absent,
        val updatedAt: Optional = Absent,
        val url: Optional = Absent,
        val user: Optional = Absent,
        val userId: Optional = Absent,
)
