/*
 * Empty class whose companion holds a z_2 and two g_2 values, created once at class load.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition as g_2
import com.apollographql.apollo.api.ObjectType as z_2

class Blueprint {
  companion object {
    val type = z_2.Builder(name = "Blueprint").build()

    val __versions_first = g_2.Builder(name = "Blueprint.versions.first").build()

    val __versions_where = g_2.Builder(name = "Blueprint.versions.where").build()
  }
}
