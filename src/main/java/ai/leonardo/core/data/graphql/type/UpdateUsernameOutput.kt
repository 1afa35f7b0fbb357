package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class UpdateUsernameOutput {

    companion object {
        /**
         * Created once with the companion, then shared by every caller.
         */
        val type: ObjectType = ObjectType.Builder(name = "UpdateUsernameOutput").build()
    }
}
