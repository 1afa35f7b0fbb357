package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as Initializer

class User_interests {
    companion object {
        /**
         * One Initializer per class, created once when the companion first loads.
         */
        val type = Initializer("user_interests", "kotlin.Any")
    }
}
