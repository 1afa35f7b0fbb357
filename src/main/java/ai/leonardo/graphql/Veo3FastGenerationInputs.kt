/*
 * Veo3Fast video inputs; body-declared duration and requestType stay out of equals, hashCode and
 * copy.
 */
package ai.leonardo.graphql

data class Veo3FastGenerationInputs(
  val prompt: String,
  val isPublic: Boolean,
  val image: VideoGenerationImageInput? = null
) {
  val duration: Int = 8

  val requestType: MotionVideoGenerationRequestType = MotionVideoGenerationRequestType.Veo3Fast
}
