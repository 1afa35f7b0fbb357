package ai.leonardo.core.data.graphql.type

import rn.z_2

/**
 * No instance members; only the companion holds a shared type value.
 */
class RestoreAccountOutput {
  companion object {
    val type : z_2 = z_2()
  }
}
