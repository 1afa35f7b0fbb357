/*
 * Describes a conflicting entry and whether it is a removable orphan.
 */
package app.remoteconfig

data class ConflictingEntry(
    val description: String,
    val isRemovableOrphan: Boolean,
) {
    companion object {
        val NONE = ConflictingEntry(
            description = "none",
            isRemovableOrphan = false,
        )
    }
}
