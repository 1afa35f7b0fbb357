/*
 * The generation screen's catalogue of models and styles for its info sheet: the model display
 * names of the active model-matrix release (ModelNamesProvider's map) and the styles the server
 * lists (the styles query). The DI graph builds it over the model names provider and the
 * generation repository (for its GraphQL client).
 */
package app.library

import ai.leonardo.core.data.graphql.Android_GetStylesQuery
import app.core.GenerateRepository
import app.generation6.ModelDisplayInfo
import app.generation6.ModelNamesProvider
import kotlinx.coroutines.flow.first

/**
 * The models by name ([modelsByName], from [modelNames]) and the server's styles ([loadTags],
 * through [generateRepository]'s GraphQL client).
 */
class ModelCatalog(
    private val modelNames: ModelNamesProvider,
    private val generateRepository: GenerateRepository,
) {

    /**
     * The models of the active release, keyed by lowercased model identifier. The provider gives
     * display names only (it keeps the thumbnails to itself), so each entry's thumbnail is null.
     */
    suspend fun modelsByName(): Map<String, ModelDisplayInfo> =
        modelNames.getConfigMap().mapValues { ModelDisplayInfo(it.value, null) }

    /** The styles the server lists for the user. Throws the server's errors. */
    suspend fun loadTags(): List<Android_GetStylesQuery.Style> =
        generateRepository.client.query(Android_GetStylesQuery()).first().dataOrThrow().style
}

/** The model's picture, as the info sheet reads it: its thumbnail. */
val ModelDisplayInfo.imageUrl: String?
    get() = thumbnailUrl
