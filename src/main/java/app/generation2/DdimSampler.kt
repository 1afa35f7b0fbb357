/*
 * Declares a stateless parcelable singleton option whose toString always returns the fixed text
 * DDIM.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
data object DdimSampler : LazyDefaultOption() {
    override fun toString(): String = "DDIM"
}
