/*
 * Stateless parcelable singleton ScoredOption whose toString always returns the text
 * UpscaleHDCrisp.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
data object UpscaleHdCrisp : ScoredOption() {
    override fun toString(): String = "UpscaleHDCrisp"
}
