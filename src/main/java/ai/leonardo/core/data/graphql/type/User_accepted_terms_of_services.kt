/*
 * Holds only a type value, created once when the companion object is initialised.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class User_accepted_terms_of_services {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "user_accepted_terms_of_services").build()
    }
}
