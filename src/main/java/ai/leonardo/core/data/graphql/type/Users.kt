/*
 * Holds schema descriptors for the Users type and for the limit and order_by arguments of its
 * tos_acceptances field, each built once in the companion from its name alone.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition as g_2
import com.apollographql.apollo.api.ObjectType as z_2

class Users() {
    companion object {
        val __tos_acceptances_limit: g_2 = g_2.Builder(name = "Users.tos_acceptances.limit").build()
        val __tos_acceptances_order_by: g_2 = g_2.Builder(name = "Users.tos_acceptances.order_by").build()
        val type: z_2 = z_2.Builder(name = "Users").build()
    }
}
