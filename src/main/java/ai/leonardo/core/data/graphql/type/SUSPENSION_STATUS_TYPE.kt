package ai.leonardo.core.data.graphql.type

import rn.n_2

class SUSPENSION_STATUS_TYPE {
  companion object {
    /**
     * One n_2 instance, created with the companion and shared by every caller.
     */
    val type: n_2 = n_2()
  }
}
