package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Schema type holder for GENERATION_OUTPUT_TYPE.
 */
public class GENERATION_OUTPUT_TYPE {
    public companion object {
        /**
         * One CustomScalarType instance, built once; every read of type returns that same object.
         */
        public val type: CustomScalarType =CustomScalarType("GENERATION_OUTPUT_TYPE", "kotlin.Any")
    }
}
