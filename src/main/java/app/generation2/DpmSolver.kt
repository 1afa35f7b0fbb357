/*
 * Declares a stateless parcelable singleton extending LazyDefaultOption that keeps the data
 * object's generated toString.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
data object DpmSolver : LazyDefaultOption()
