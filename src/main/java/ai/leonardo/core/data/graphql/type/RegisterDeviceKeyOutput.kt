/*
 * The companion holds one shared z_2 type constant and nothing else.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

class RegisterDeviceKeyOutput {
    companion object {
        val type: z_2 = z_2.Builder(name = "RegisterDeviceKeyOutput").build()
    }
}
