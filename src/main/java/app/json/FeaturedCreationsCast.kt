/*
 * Mapper handed to the featured-creations query flow: casts each payload to the operation's data type.
 */
package app.json

import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery

/**
 * Casts the payload to [Android_FeaturedCreationsQuery.Data]; formerly kind 23 of [PluginConfigurator].
 */
class FeaturedCreationsCast : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        return it as Android_FeaturedCreationsQuery.Data
    }
}
