/*
 * Holds only the GraphQL object type for this name, built with no fields.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class UserFeatureAccessOutputDto {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserFeatureAccessOutputDto").build()
  }
}
