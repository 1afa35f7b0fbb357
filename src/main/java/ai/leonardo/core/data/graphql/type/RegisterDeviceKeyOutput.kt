/*
 * The companion holds one shared ObjectType type constant and nothing else.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class RegisterDeviceKeyOutput {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "RegisterDeviceKeyOutput").build()
    }
}
