package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class SchemaVersion {
  companion object {
    /**
     * One ObjectType instance, created with the companion and shared by every caller.
     */
    val type: ObjectType = ObjectType.Builder(name = "SchemaVersion").build()
  }
}
