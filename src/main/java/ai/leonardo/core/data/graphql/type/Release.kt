/*
 * The companion holds one ObjectType type and two CompiledArgumentDefinition values for schemaReferences.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Release {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Release").build()

        val __schemaReferences_recursive: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "Release.schemaReferences.recursive").build()

        val __schemaReferences_schemaIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "Release.schemaReferences.schemaIds").build()
    }
}
