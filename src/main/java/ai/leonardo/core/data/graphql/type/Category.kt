/*
 * Fieldless class whose companion holds one type descriptor built without arguments.
 */
package ai.leonardo.core.data.graphql.type

import xn.GraphQLObjectType

class Category {
  public companion object {
    public val type: GraphQLObjectType = GraphQLObjectType()
  }
}
