package ai.leonardo.core.data.graphql.type

import rn.z_2

/**
 * Has no instance members; only the companion's type value is exposed.
 */
class SubscriptionDetailsEntityOutput {
  companion object {
    val type = z_2()
  }
}
