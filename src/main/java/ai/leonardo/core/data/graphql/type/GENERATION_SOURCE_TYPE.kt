package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Schema type holder for GENERATION_SOURCE_TYPE.
 */
public class GENERATION_SOURCE_TYPE {
    public companion object {
        /**
         * One CustomScalarType instance, built once; every read of type returns that same object.
         */
        public val type: CustomScalarType =CustomScalarType("GENERATION_SOURCE_TYPE", "kotlin.Any")
    }
}
