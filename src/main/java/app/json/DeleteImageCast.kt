/*
 * Mapper handed to the delete-image mutation flow: casts each payload to the operation's data type.
 */
package app.json

import ai.leonardo.core.data.graphql.Android_DeleteImageMutation

/**
 * Casts the payload to [Android_DeleteImageMutation.Data]; formerly kind 19 of [PluginConfigurator].
 */
class DeleteImageCast : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        return it as Android_DeleteImageMutation.Data
    }
}
