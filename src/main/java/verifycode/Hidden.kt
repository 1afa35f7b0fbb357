/*
 * Parcelable singleton for the hidden case of a Visibility flag.
 */
package verifycode

import kotlinx.parcelize.Parcelize

@Parcelize
data object Hidden : Visibility
