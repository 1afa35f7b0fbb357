/*
 * Fieldless holder whose companion keeps one ObjectType instance as type.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class DeleteUserByUserIdOutputEntity {
    companion object {
        val type = ObjectType.Builder(name = "DeleteUserByUserIdOutputEntity").build()
    }
}
