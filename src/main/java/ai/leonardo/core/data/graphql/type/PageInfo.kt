package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as ObjectSchemaType

/**
 * Schema descriptor of the PageInfo GraphQL type.
 **/
class PageInfo {
    /**
     * One ObjectSchemaType, created on first companion access, is shared by every PageInfo
     * reference.
     */
    companion object {
        val type: ObjectSchemaType = ObjectSchemaType.Builder(name = "PageInfo").build()
    }
}
