/*
 * Exposes the UploadImageOutput GraphQL object type as a name-only ObjectType.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class UploadImageOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UploadImageOutput").build()
  }
}
