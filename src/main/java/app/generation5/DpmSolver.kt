/*
 * Parcelable singleton SharedSpec case; Parcelize restores it as the same single instance.
 */
package app.generation5

import kotlinx.parcelize.Parcelize

@Parcelize
public data object DpmSolver : SharedSpec()
