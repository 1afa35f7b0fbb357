/*
 * Exposes the uploaded_media GraphQL object type as a name-only ObjectType.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class Uploaded_media {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "uploaded_media").build()
  }
}
