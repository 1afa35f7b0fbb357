package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Instances hold no state; only the companion's shared values matter.
 */
class Users() {
    companion object {
        val __tos_acceptances_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "Users.tos_acceptances.limit").build()
        val __tos_acceptances_order_by: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "Users.tos_acceptances.order_by").build()
        val type: ObjectType = ObjectType.Builder(name = "Users").build()
    }
}
