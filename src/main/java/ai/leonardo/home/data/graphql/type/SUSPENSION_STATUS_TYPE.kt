package ai.leonardo.home.data.graphql.type

import schema.Initializer

class SUSPENSION_STATUS_TYPE {
    companion object {
        /**
         * One Initializer per class, created once when the companion first loads.
         */
        val type = Initializer()
    }
}
