package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as PageItem2

/**
 * Has no instance members; the companion's type is its only member.
 */
class GoogleOoapTopUpSummary {
  companion object {
    val type = PageItem2.Builder(name = "GoogleOoapTopUpSummary").build()
  }
}
