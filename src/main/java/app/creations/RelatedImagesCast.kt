/*
 * Mapper handed to the related-images query flow: checks that each payload is the query's data.
 */
package app.creations

import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery

/**
 * Hands back the payload as [Android_RelatedGeneratedImagesQuery.Data] (a payload of another type
 * throws ClassCastException); formerly tag 0 of [ResultMapper].
 */
class RelatedImagesCast : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
            return (value as Android_RelatedGeneratedImagesQuery.Data)
    }
}
