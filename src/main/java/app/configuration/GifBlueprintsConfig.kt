package app.configuration

/**
 * Holds the list of GIF blueprints.
 */
data class GifBlueprintsConfig(
    val blueprints: List<Blueprint>
) {
    /**
     * Finds a blueprint by id.
     */
    fun findBlueprint(id: String?): Blueprint? =
        blueprints.find { it.id == id }

    /**
     * Returns all blueprint ids.
     */
    fun blueprintIds(): Set<String> =
        blueprints.map { it.id }.toSet()
}
