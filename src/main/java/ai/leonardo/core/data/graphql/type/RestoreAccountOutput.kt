package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * No instance members; only the companion holds a shared type value.
 */
class RestoreAccountOutput {
  companion object {
    val type : ObjectType = ObjectType.Builder(name = "RestoreAccountOutput").build()
  }
}
