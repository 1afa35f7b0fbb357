/*
 * Declares one custom scalar descriptor, shared through the companion object.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

/**
 * Schema type holder for GENERATION_SOURCE_TYPE.
 */
public class GENERATION_SOURCE_TYPE {
    public companion object {
        /**
         * Scalar values map to kotlin.Any.
         */
        public val type: n_2 =n_2("GENERATION_SOURCE_TYPE", "kotlin.Any")
    }
}
