/*
 * Holds a description and a removable-orphan flag; NONE carries description "none" and false.
 */
package app.analytics

data class ConflictingEntry(
    val description: String,
    val isRemovableOrphan: Boolean,
) {
    companion object {
        val NONE = ConflictingEntry(description = "none", isRemovableOrphan = false)
    }
}
