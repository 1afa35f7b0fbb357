package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class Sd_generation_schedulers {
    companion object {
        /**
         * One CustomScalarType per class, created once when the companion first loads.
         */
        val type = CustomScalarType("sd_generation_schedulers", "kotlin.Any")
    }
}
