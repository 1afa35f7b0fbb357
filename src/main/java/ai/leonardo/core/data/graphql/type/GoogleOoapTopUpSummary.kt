package ai.leonardo.core.data.graphql.type

import rn.PageItem2

/**
 * Has no instance members; the companion's type is its only member.
 */
class GoogleOoapTopUpSummary {
  companion object {
    val type = PageItem2()
  }
}
