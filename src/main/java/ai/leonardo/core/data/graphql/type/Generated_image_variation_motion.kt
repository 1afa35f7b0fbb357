/*
 * Describes the generated_image_variation_motion GraphQL object type by name alone, with no
 * fields.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class Generated_image_variation_motion {

    companion object {
        val type = ObjectType.Builder(name = "generated_image_variation_motion").build()
    }
}
