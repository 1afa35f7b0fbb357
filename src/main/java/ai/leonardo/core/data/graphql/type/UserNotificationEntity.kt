package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as PageItem2

/**
 * Declares no fields; the companion type is its only member.
 */
class UserNotificationEntity {
  companion object {
    val type: PageItem2 = PageItem2.Builder(name = "UserNotificationEntity").build()
  }
}
