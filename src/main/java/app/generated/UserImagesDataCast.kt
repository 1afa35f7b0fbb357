/*
 * Mapper handed to the user-images page query's response flow: casts each payload to the query's
 * data type.
 */
package app.generated

import ai.leonardo.core.data.graphql.Android_FetchUserGeneratedImagesQuery

/**
 * Casts the payload to [Android_FetchUserGeneratedImagesQuery.Data], so a response of another
 * query fails here (the ImagesResponseMapper of kind 6 the page query named).
 */
internal class UserImagesDataCast : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        return it as Android_FetchUserGeneratedImagesQuery.Data
    }
}
