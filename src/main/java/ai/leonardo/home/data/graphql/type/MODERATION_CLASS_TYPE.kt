/*
 * The companion object creates one n_2 and every reader shares it.
 */
package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class MODERATION_CLASS_TYPE {
    companion object {
        val type: n_2 = n_2("MODERATION_CLASS_TYPE", "kotlin.Any")
    }
}
