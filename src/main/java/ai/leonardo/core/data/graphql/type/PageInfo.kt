package ai.leonardo.core.data.graphql.type

import apollo.ObjectSchemaType

/**
 * Schema descriptor of the PageInfo GraphQL type.
 **/
class PageInfo {
    /**
     * One ObjectSchemaType, created on first companion access, is shared by every PageInfo
     * reference.
     */
    companion object {
        val type: ObjectSchemaType = ObjectSchemaType()
    }
}
