/*
 * Declares an Apollo object type descriptor whose schema name is lowercase "preset".
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as c0_2

class Preset {
    companion object {
        val type: c0_2 = c0_2.Builder(name = "preset").build()
    }
}
