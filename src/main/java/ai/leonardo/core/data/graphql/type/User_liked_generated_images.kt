/*
 * Carries no instance data, only a shared ObjectType in its companion.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class User_liked_generated_images {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "user_liked_generated_images").build()
    }
}
