/*
 * The reference picker's loading state: it wraps the picker state that shows underneath while an
 * upload or a page load runs.
 */
package app.filter

import app.navigation.Owned
import app.navigation.Owner
import kotlinx.parcelize.Parcelize

/**
 * Loading wrapper around [state], the picker state kept underneath.
 */
@Parcelize
data class UploadedMediaContinuation(
    private val state: FenveLiaState,
) : Owned {
    override fun getOwner(): Owner = state

    /** Throws ClassCastException when [owner] is not a [FenveLiaState]. */
    override fun withOwner(owner: Owner): Owned = UploadedMediaContinuation(owner as FenveLiaState)
}
