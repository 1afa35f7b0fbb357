package ai.leonardo.core.data.graphql.type

import rn.SchemaType

class API_KEY_SERVICE_TYPE {

    companion object {
        /**
         * Lives in the companion, so every reference sees this one SchemaType.
         */
        val type = SchemaType()
    }
}
