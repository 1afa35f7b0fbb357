package ai.leonardo.home.data.graphql.type

import schema.Initializer

class USER_INTERESTS_ROLES {
    companion object {
        /**
         * One Initializer per class, created once when the companion first loads.
         */
        val type = Initializer()
    }
}
