package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class User_interests {
    companion object {
        /**
         * One CustomScalarType per class, created once when the companion first loads.
         */
        val type = CustomScalarType("user_interests", "kotlin.Any")
    }
}
