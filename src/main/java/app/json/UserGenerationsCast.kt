/*
 * Mapper handed to the user-generations query flow: casts each payload to the query's data type.
 */
package app.json

import ai.leonardo.core.data.graphql.Android_UserGenerationsQuery

/**
 * Casts the payload to [Android_UserGenerationsQuery.Data]; formerly kind 29 of
 * [PluginConfigurator] (its fallback branch, which stays there for any other kind).
 */
class UserGenerationsCast : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        return it as Android_UserGenerationsQuery.Data
    }
}
