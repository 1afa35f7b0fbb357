package ai.leonardo.core.data.graphql.type

import rn.SchemaType

class API_KEY_TYPES {

    companion object {
        /**
         * Single SchemaType held by the companion; the class declares no instance members.
         */
        val type = SchemaType()
    }
}
