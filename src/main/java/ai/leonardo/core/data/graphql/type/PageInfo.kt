package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Schema descriptor of the PageInfo GraphQL type.
 **/
class PageInfo {
    /**
     * One ObjectType, created on first companion access, is shared by every PageInfo
     * reference.
     */
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PageInfo").build()
    }
}
