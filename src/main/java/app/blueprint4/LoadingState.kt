/*
 * Parcelable loading page state that still holds its generations content; withOwner rebuilds the
 * same loading state around replacement content.
 */
package app.blueprint4

import app.navigation.Owned
import app.navigation.Owner
import dev.drewhamilton.poko.Poko
import kotlinx.parcelize.Parcelize

@Parcelize
@Poko
class LoadingState(
    val content: GenerationsContent,
) : PageStateHolder, Owned {
    override fun getOwner(): Owner = content

    override fun withOwner(owner: Owner): Owned =
        LoadingState(owner as GenerationsContent)

    override fun toString(): String = "Loading(content=$content)"
}
