/*
 * Registers the GraphQL object type AcknowledgeUserNotificationsOutput by name, with nothing else
 * set on its builder.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

class AcknowledgeUserNotificationsOutput {
  companion object {
    val type = z_2.Builder(name = "AcknowledgeUserNotificationsOutput").build()
  }
}
