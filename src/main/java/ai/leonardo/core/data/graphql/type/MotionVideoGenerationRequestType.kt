/*
 * Maps the GraphQL enum MotionVideoGenerationRequestType to Kotlin constants whose camel-case
 * names equal their rawValue wire strings. safeValueOf maps unrecognised server strings to
 * UNKNOWN__. The companion's type lists the schema values for Apollo, and knownEntries returns
 * every constant except UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as s_2

enum class MotionVideoGenerationRequestType(
    val rawValue: String
) {
    imageToMotion("imageToMotion"),
    imageToVideo("imageToVideo"),
    imageToVideoFast("imageToVideoFast"),
    kling2_1("kling2_1"),
    kling2_5("kling2_5"),
    textToVideo("textToVideo"),
    textToVideoFast("textToVideoFast"),
    veo3("veo3"),
    veo3Fast("veo3Fast"),
    veo3_1("veo3_1"),
    veo3_1Fast("veo3_1Fast"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: s_2

        init {
            listOf(
                "imageToMotion", "imageToVideo", "imageToVideoFast", "kling2_1", "kling2_5", "textToVideo",
                "textToVideoFast", "veo3", "veo3Fast", "veo3_1", "veo3_1Fast"
            )
            // The values follow the declaration order, and UNKNOWN__ is not registered as a schema
            // value.
            type = s_2("MotionVideoGenerationRequestType", listOf("imageToMotion", "imageToVideo", "imageToVideoFast", "kling2_1", "kling2_5", "textToVideo", "textToVideoFast", "veo3", "veo3Fast", "veo3_1", "veo3_1Fast"))
        }

        val knownEntries: List<MotionVideoGenerationRequestType>
            get() = listOf(
                imageToMotion, imageToVideo, imageToVideoFast, kling2_1, kling2_5, textToVideo,
                textToVideoFast, veo3, veo3Fast, veo3_1, veo3_1Fast
            )

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<MotionVideoGenerationRequestType> = knownEntries.toTypedArray()

        /**
         * Matching is exact and case-sensitive, so "kling2_1" gives kling2_1, but "KLING2_1", the
         * model-type spelling, gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): MotionVideoGenerationRequestType = entries.find { it.rawValue==rawValue } ?: UNKNOWN__
    }
}
