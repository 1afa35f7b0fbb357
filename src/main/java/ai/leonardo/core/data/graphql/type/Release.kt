/*
 * The companion holds one z_2 type and two g_2 values for schemaReferences.
 */
package ai.leonardo.core.data.graphql.type

import xn.g_2
import xn.z_2

class Release {
    companion object {
        val type: z_2 = z_2()

        val __schemaReferences_recursive: g_2 = g_2()

        val __schemaReferences_schemaIds: g_2 = g_2()
    }
}
