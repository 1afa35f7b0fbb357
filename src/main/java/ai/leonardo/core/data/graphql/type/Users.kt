package ai.leonardo.core.data.graphql.type

import rn.g_2
import rn.z_2

/**
 * Instances hold no state; only the companion's shared values matter.
 */
class Users() {
    companion object {
        val __tos_acceptances_limit: g_2 = g_2()
        val __tos_acceptances_order_by: g_2 = g_2()
        val type: z_2 = z_2()
    }
}
