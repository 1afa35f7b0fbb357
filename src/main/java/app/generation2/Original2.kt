/*
 * Parcelable singleton ScoredOption whose toString prints Original, without the trailing 2.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
data object Original2 : ScoredOption() {
    override fun toString() = "Original"
}
