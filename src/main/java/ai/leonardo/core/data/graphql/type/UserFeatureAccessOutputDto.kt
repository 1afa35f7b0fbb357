package ai.leonardo.core.data.graphql.type

import rn.PageItem2

/**
 * No instance members; only the companion type value is exposed.
 */
class UserFeatureAccessOutputDto {
  companion object {
    val type: PageItem2 = PageItem2()
  }
}
