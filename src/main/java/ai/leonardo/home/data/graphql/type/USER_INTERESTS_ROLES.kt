package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as Initializer

class USER_INTERESTS_ROLES {
    companion object {
        /**
         * One Initializer per class, created once when the companion first loads.
         */
        val type = Initializer("USER_INTERESTS_ROLES", "kotlin.Any")
    }
}
