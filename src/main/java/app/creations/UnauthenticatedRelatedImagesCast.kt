/*
 * Mapper handed to the visitors' related-images query flow: checks that each payload is the
 * query's data.
 */
package app.creations

import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery

/**
 * Hands back the payload as [Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery.Data] (a
 * payload of another type throws ClassCastException); formerly tag 1 of [ResultMapper].
 */
class UnauthenticatedRelatedImagesCast : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
            return (value as Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery.Data)
    }
}
