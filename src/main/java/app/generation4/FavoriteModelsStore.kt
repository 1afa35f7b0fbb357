package app.generation4

import app.engagement.DataStoreRepository

class FavoriteModelsStore(
    private val dataStoreRepository: DataStoreRepository,
) {
    private val lock = kotlinx.coroutines.sync.Mutex()

    /** Splits the stored favorites into their non-empty lines; no value gives an empty list. */
    fun parseFavorites(favorites: String?): List<String> {
        // A trailing newline or blank line leaves no id, e.g. "a\n\nb\n" gives [a, b].
        return favorites?.split("\n")?.filter { it.isNotEmpty() } ?: emptyList()
    }

    /**
     * The key embeds the user id, so each user keeps a separate favorites list.
     */
    companion object {
        /** Data store key for the favorite model ids of a user. */
        @JvmStatic
        fun favoriteModelsKey(userId: String): String = "key_favorite_models_$userId"
    }
}
