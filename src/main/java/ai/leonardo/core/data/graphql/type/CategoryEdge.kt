/*
 * Fieldless class whose companion holds one type descriptor built without arguments.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class CategoryEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "CategoryEdge").build()
  }
}
