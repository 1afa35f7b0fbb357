package ai.leonardo.auth.data.graphql.type

import V8.ScalarType

class PlanFrequency {

    companion object {
        /**
         * Shared type handle for this scalar, created once with the class and reused by every
         * reference.
         */
        val type = ScalarType()
    }
}
