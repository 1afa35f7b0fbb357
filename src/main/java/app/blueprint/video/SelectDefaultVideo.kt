/*
 * Editor action that selects a default video by its URL.
 */
package app.blueprint.video

data class SelectDefaultVideo(
  val videoUrl: String,
) : EditorAction {

  override fun toString(): String = "OnSelectDefaultVideo(videoUrl=$videoUrl)"
}
