/*
 * Loading state that wraps step content and exposes it as its owner. withOwner builds a new
 * wrapper around replacement content, so the loading state survives edits.
 */
package app.images.step

import app.navigation.Owned
import kotlinx.parcelize.Parcelize

@Parcelize
public data class LoadingContent(public val content: ImagesStepContent) : PresetOptionsState(), Owned<ImagesStepContent> {
  override fun withOwner(newContent : ImagesStepContent) : Owned<ImagesStepContent> = LoadingContent(newContent)
  override val owner: ImagesStepContent
    get() = content

  override fun toString(): String = "Loading(content=$content)"
}
