package app.generation2

/**
 * Fixed size [GenerationEntry] cache. Handles max size enforcement. The cache uses an [LinkedHashMap] with
 * [GenerationEntry.generationId] as the key. Existing entries are replaced.
 */
internal class GenerationEntryCache(
    newEntries: List<GenerationEntry>
) {
    private val entries = LinkedHashMap<String, GenerationEntry>()

    fun addEntries(newEntries: List<GenerationEntry>) {
        // Re-putting an existing key keeps its old slot, so remove first to move it last.
        newEntries.forEach { entry ->
            // Redo the order
            entries.remove(entry.generationId)
            entries[entry.generationId] = entry
        }
        // Drop the oldest entries beyond 300
        val keys = entries.keys.iterator()
        // Zero or negative count runs nothing; at 305 entries, the five oldest go.
        repeat(entries.size - 300) {
            keys.next()
            keys.remove()
        }
    }

    /**
     * Must follow the entries declaration, or addEntries would meet an uninitialised map.
     */
    init {
        addEntries(newEntries)
    }
}
