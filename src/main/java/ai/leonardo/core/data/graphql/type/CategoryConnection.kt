/*
 * Fieldless class whose companion holds one type descriptor built without arguments.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as GraphQLObjectType

class CategoryConnection {
  public companion object {
    public val type: GraphQLObjectType = GraphQLObjectType.Builder(name = "CategoryConnection").build()
  }
}
