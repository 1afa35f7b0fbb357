/*
 * The companion holds one z_2 type and two g_2 values for schemaReferences.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition as g_2
import com.apollographql.apollo.api.ObjectType as z_2

class Release {
    companion object {
        val type: z_2 = z_2.Builder(name = "Release").build()

        val __schemaReferences_recursive: g_2 = g_2.Builder(name = "Release.schemaReferences.recursive").build()

        val __schemaReferences_schemaIds: g_2 = g_2.Builder(name = "Release.schemaReferences.schemaIds").build()
    }
}
