/*
 * Loading state that wraps step content and exposes it as its owner. withOwner builds a new
 * wrapper around replacement content, so the loading state survives edits.
 */
package app.images.step

import app.navigation.Owned
import app.navigation.Owner
import kotlinx.parcelize.Parcelize

@Parcelize
public data class LoadingContent(public val content: ImagesStepContent) : PresetOptionsState(), Owned {
  override fun withOwner(newContent : Owner) : Owned = LoadingContent(newContent as ImagesStepContent)
  override fun getOwner(): Owner =
    content

  override fun toString(): String = "Loading(content=$content)"
}
