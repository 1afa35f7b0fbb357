/*
 * Exposes one n_2 instance, created once, through its companion's type property.
 */
package ai.leonardo.auth.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class Plan {

    companion object {
        val type: n_2 = n_2()
    }
}
