/*
 * Mapper handed to the upscale-variation query flow: checks that each payload is the query's data.
 */
package app.creations

import ai.leonardo.core.data.graphql.Android_GetUpscaleVariationQuery

/**
 * Hands back the payload as [Android_GetUpscaleVariationQuery.Data] (a payload of another type
 * throws ClassCastException); formerly tag 2 of [ResultMapper].
 */
class UpscaleVariationCast : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
            return (value as Android_GetUpscaleVariationQuery.Data)
    }
}
