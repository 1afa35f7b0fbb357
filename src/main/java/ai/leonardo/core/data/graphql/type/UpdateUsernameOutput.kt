/*
 * Exposes only a companion Apollo ObjectType descriptor named UpdateUsernameOutput, built once
 * from just that name.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

class UpdateUsernameOutput {

    companion object {
        val type: z_2 = z_2.Builder(name = "UpdateUsernameOutput").build()
    }
}
