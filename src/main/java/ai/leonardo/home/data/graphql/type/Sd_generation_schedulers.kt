package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as Initializer

class Sd_generation_schedulers {
    companion object {
        /**
         * One Initializer per class, created once when the companion first loads.
         */
        val type = Initializer("sd_generation_schedulers", "kotlin.Any")
    }
}
