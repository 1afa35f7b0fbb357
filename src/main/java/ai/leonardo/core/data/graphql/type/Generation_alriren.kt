package ai.leonardo.core.data.graphql.type

import rn.ObjectType

/**
 * Holds no fields. Its companion keeps one ObjectType, created at class load.
 */
class Generation_alriren {
    companion object {
        val type: ObjectType = ObjectType()
    }
}
