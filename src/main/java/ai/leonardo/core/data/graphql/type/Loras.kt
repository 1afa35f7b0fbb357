/*
 * Names the Loras schema object type as a plain ObjectType with no further details.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class Loras {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Loras").build()
  }
}
