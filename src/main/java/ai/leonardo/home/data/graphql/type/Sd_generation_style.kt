package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class Sd_generation_style {
    companion object {
        /**
         * One CustomScalarType per class, created once when the companion first loads.
         */
        val type = CustomScalarType("sd_generation_style", "kotlin.Any")
    }
}
