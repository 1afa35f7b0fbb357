package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as Initializer

class Sd_generation_style {
    companion object {
        /**
         * One Initializer per class, created once when the companion first loads.
         */
        val type = Initializer("sd_generation_style", "kotlin.Any")
    }
}
