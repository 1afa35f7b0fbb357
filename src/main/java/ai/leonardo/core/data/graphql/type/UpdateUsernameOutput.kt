package ai.leonardo.core.data.graphql.type

import U6.z_2

class UpdateUsernameOutput {

    companion object {
        /**
         * Created once with the companion, then shared by every caller.
         */
        val type: z_2 = z_2()
    }
}
