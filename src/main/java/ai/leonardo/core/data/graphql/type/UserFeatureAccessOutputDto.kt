package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as PageItem2

/**
 * No instance members; only the companion type value is exposed.
 */
class UserFeatureAccessOutputDto {
  companion object {
    val type: PageItem2 = PageItem2.Builder(name = "UserFeatureAccessOutputDto").build()
  }
}
