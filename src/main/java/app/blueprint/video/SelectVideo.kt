/*
 * Editor action that selects a video by URL, emitted by EditorEventHandler.
 */
package app.blueprint.video

data class SelectVideo(
  val videoUrl: String,
) : EditorAction {

  override fun toString(): String = "OnSelectVideo(videoUrl=$videoUrl)"
}
