/*
 * Holds one companion ObjectType built with only its name set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

class SubscriptionDetailsEntityOutput {
  companion object {
    val type = z_2.Builder(name = "SubscriptionDetailsEntityOutput").build()
  }
}
