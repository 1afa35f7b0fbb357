/*
 * Stateless parcelable singleton ScoredOption whose toString always returns the text
 * UpscaleHDSmooth.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
data object UpscaleHdSmooth : ScoredOption() {
    override fun toString(): String = "UpscaleHDSmooth"
}
