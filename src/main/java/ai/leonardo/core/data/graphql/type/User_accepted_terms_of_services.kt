/*
 * Holds only a type value, created once when the companion object is initialised.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

class User_accepted_terms_of_services {
    companion object {
        val type: z_2 = z_2.Builder(name = "user_accepted_terms_of_services").build()
    }
}
