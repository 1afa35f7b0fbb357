/*
 * Holds the Apollo object type named generation_context_images, built once in the companion.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

class Generation_context_images {
    companion object {
        val type: z_2 = z_2.Builder(name = "generation_context_images").build()
    }
}
