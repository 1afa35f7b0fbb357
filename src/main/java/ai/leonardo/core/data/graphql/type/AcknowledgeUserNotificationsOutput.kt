package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * The type value is built once per class load, not per access.
 */
class AcknowledgeUserNotificationsOutput {
  companion object {
    val type = ObjectType.Builder(name = "AcknowledgeUserNotificationsOutput").build()
  }
}
