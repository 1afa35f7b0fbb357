package ai.leonardo.core.data.graphql.type

import rn.n_2

class CHANGELOG_CONTENT_TYPE {
  companion object {
    /**
     * Built once with the companion object and shared by every caller.
     */
    val type: n_2 = n_2()
  }
}
