package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class USER_INTERESTS_ROLES {
    companion object {
        /**
         * One CustomScalarType per class, created once when the companion first loads.
         */
        val type = CustomScalarType("USER_INTERESTS_ROLES", "kotlin.Any")
    }
}
