/*
 * Empty class whose companion holds a ObjectType and two CompiledArgumentDefinition values, created once at class load.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Blueprint {
  companion object {
    val type = ObjectType.Builder(name = "Blueprint").build()

    val __versions_first = CompiledArgumentDefinition.Builder(name = "Blueprint.versions.first").build()

    val __versions_where = CompiledArgumentDefinition.Builder(name = "Blueprint.versions.where").build()
  }
}
