/*
 * Mapper handed to the image-upscale-variations query flow: casts each payload to the operation's data type.
 */
package app.json

import ai.leonardo.core.data.graphql.Android_GetImageUpscaleVariationsQuery

/**
 * Casts the payload to [Android_GetImageUpscaleVariationsQuery.Data]; formerly kind 28 of [PluginConfigurator].
 */
class ImageUpscaleVariationsCast : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        return it as Android_GetImageUpscaleVariationsQuery.Data
    }
}
