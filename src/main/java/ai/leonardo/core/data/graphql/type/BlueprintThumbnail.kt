/*
 * Holds only the Apollo object type named BlueprintThumbnail, built from its name alone.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

class BlueprintThumbnail {
    companion object {
        val type: z_2 = z_2.Builder(name = "BlueprintThumbnail").build()
    }
}
