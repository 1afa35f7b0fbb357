/*
 * Pairs a conflict description with a removable-orphan flag, and NONE marks the no-conflict case.
 */
package app.engagement

data class ConflictingEntry(
    val description: String,
    val isRemovableOrphan: Boolean
) {
    companion object {
        val NONE = ConflictingEntry(description = "none", isRemovableOrphan = false)
    }
}
