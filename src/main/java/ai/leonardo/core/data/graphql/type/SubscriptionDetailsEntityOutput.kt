package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Has no instance members; only the companion's type value is exposed.
 */
class SubscriptionDetailsEntityOutput {
  companion object {
    val type = ObjectType.Builder(name = "SubscriptionDetailsEntityOutput").build()
  }
}
