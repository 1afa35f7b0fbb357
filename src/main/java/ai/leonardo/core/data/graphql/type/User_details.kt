/*
 * Holds only a shared ObjectType, created once in its companion.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class User_details {
    companion object {
        val type = ObjectType.Builder(name = "user_details").build()
    }
}
