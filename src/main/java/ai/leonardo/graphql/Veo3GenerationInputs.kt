/*
 * Veo3 video inputs; fixed duration and requestType sit in the body, outside equals, hashCode and
 * copy.
 */
package ai.leonardo.graphql

data class Veo3GenerationInputs(
  val prompt: String,
  val isPublic: Boolean,
  val image: VideoGenerationImageInput? = null
) {
  val duration: Int = 8

  val requestType: MotionVideoGenerationRequestType = MotionVideoGenerationRequestType.Veo3
}
