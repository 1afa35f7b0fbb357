/*
 * Models a prompt magic version as one of two known singletons or a Future wrapper, so unknown
 * strings are kept rather than rejected. from maps a string to a case and rawValue maps it back,
 * so every input survives the round trip.
 */
package ai.leonardo.graphql

sealed class PromptMagicVersion {
    object v2 : PromptMagicVersion() {
        override fun equals(other: Any?): Boolean = this === other || other is v2

        override fun hashCode(): Int = 2201634

        override fun toString(): String = versionV2
    }

    object v3 : PromptMagicVersion() {
        override fun equals(other: Any?): Boolean = this === other || other is v3

        override fun hashCode(): Int = 2201635

        override fun toString(): String = versionV3
    }

    // Holds any version string not known to this client
    data class Future(val version: String) : PromptMagicVersion()

    val rawValue: String
        get() = when (this) {
            is v2 -> versionV2
            is v3 -> versionV3
            is Future -> version
        }

    companion object {
        /**
         * For example, "v3" gives v3, while "v4" gives Future("v4").
         */
        fun from(version: String): PromptMagicVersion = when (version) {
            versionV2 -> v2
            versionV3 -> v3
            else -> Future(version)
        }

        private const val versionV2 = "v2"
        private const val versionV3 = "v3"
    }
}
