/*
 * Parcelable loading page state that still holds its generations content; withContent rebuilds the
 * same loading state around replacement content.
 */
package app.blueprint4

import app.navigation.Owned
import dev.drewhamilton.poko.Poko
import kotlinx.parcelize.Parcelize

@Parcelize
@Poko
class LoadingState(
    override val content: GenerationsContent,
) : PageStateHolder, Owned<GenerationsContent> {
    override fun withContent(newContent: GenerationsContent): Owned<GenerationsContent> =
        LoadingState(newContent)

    override fun toString(): String = "Loading(content=$content)"
}
