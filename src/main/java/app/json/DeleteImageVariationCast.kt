/*
 * Mapper handed to the delete-image-variation mutation flow: casts each payload to the operation's data type.
 */
package app.json

import ai.leonardo.core.data.graphql.Android_DeleteImageVariationMutation

/**
 * Casts the payload to [Android_DeleteImageVariationMutation.Data]; formerly kind 20 of [PluginConfigurator].
 */
class DeleteImageVariationCast : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        return it as Android_DeleteImageVariationMutation.Data
    }
}
