package ai.leonardo.core.data.graphql.type

import graphqlapi.PageItem2

/**
 * Holds no instance state; only the companion's shared type descriptor is used.
 */
class Alriren_preprocessor_matrix {
    companion object {
        val type: PageItem2 = PageItem2()
    }
}
