/*
 * The kinds of video generation request that the domain's Veo3 inputs name.
 */
package ai.leonardo.graphql

/**
 * The request type of a video generation; [rawValue] is the string the API uses.
 */
enum class MotionVideoGenerationRequestType(val rawValue: String) {
    Veo3("veo3"),
    Veo3Fast("veo3Fast"),
}
