/*
 * Maps the GraphQL enum MotionVideoGenerationModelType to Kotlin constants, each holding its exact
 * wire string in rawValue. safeValueOf converts server strings and falls back to UNKNOWN__ instead
 * of throwing. The companion's type describes the schema enum for Apollo.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as s_2

enum class MotionVideoGenerationModelType(
    val rawValue: String
) {
    KLING2_1("KLING2_1"),
    KLING2_5("KLING2_5"),
    MOTION2("MOTION2"),
    MOTION2FAST("MOTION2FAST"),
    VEO3("VEO3"),
    VEO3FAST("VEO3FAST"),
    VEO3_1("VEO3_1"),
    VEO3_1FAST("VEO3_1FAST"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: s_2

        init {
            listOf("KLING2_1", "KLING2_5", "MOTION2", "MOTION2FAST", "VEO3", "VEO3FAST", "VEO3_1", "VEO3_1FAST")
            // The registered value list leaves out UNKNOWN__, as knownEntries does.
            type = s_2("MotionVideoGenerationModelType", listOf("KLING2_1", "KLING2_5", "MOTION2", "MOTION2FAST", "VEO3", "VEO3FAST", "VEO3_1", "VEO3_1FAST"))
        }

        val knownEntries: List<MotionVideoGenerationModelType>
            get() = listOf(
                KLING2_1, KLING2_5, MOTION2, MOTION2FAST, VEO3, VEO3FAST, VEO3_1, VEO3_1FAST
            )

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<MotionVideoGenerationModelType> = knownEntries.toTypedArray()

        /**
         * Matching is exact and case-sensitive across all entries, for example "VEO3" gives VEO3
         * but "veo3" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): MotionVideoGenerationModelType = entries.find { it.rawValue==rawValue } ?: UNKNOWN__
    }
}
