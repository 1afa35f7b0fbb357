package app.config

/**
 * Collection of all available GIF blueprints.
 */
data class GifBlueprintsConfig(
    val blueprints: List<Blueprint>,
) {
    /**
     * Finds a blueprint by its ID.
     * @param id Blueprint identifier
     * @return Blueprint if found, null otherwise
     */
    fun findBlueprint(id: String?): Blueprint? =
        blueprints.find { it.id == id }

    /**
     * Gets all blueprint IDs.
     */
    fun getBlueprintIds(): Set<String> =
        blueprints.map { it.id }.toSet()
}
