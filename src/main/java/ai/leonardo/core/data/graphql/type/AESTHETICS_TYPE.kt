package ai.leonardo.core.data.graphql.type

import rn.SchemaType

class AESTHETICS_TYPE {

    companion object {
        /**
         * One shared SchemaType; instances of this class carry no state.
         */
        val type = SchemaType()
    }
}
