/*
 * Mapper handed to the blueprint-generation-details query flow: casts each payload to the query's
 * data type.
 */
package app.json

import ai.leonardo.core.data.graphql.Android_GetBlueprintGenerationDetailsQuery

/**
 * Casts the payload to [Android_GetBlueprintGenerationDetailsQuery.Data]; formerly kind 22 of
 * [PluginConfigurator].
 */
class BlueprintGenerationDetailsCast : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        return it as Android_GetBlueprintGenerationDetailsQuery.Data
    }
}
