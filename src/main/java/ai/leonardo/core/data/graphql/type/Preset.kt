package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent

/**
 * Has no instance members; only the companion type value is declared.
 */
class Preset {
    companion object {
        val type: Absent = Absent(4)
    }
}
