/*
 * Bundles a shared mutex with pure helpers that parse the stored ID text and build the key it is
 * stored under.
 */
package app.core

import app.remoteconfig.DataStoreRepository
import kotlinx.coroutines.sync.Mutex

/**
 * Favorite model IDs, stored as newline-separated text under a per-user key.
 */
class FavoriteModelsStore(
    val repository: DataStoreRepository
) {
    val modelStore = Mutex()

    /**
     * Null gives an empty list, and empty pieces are dropped, so "a\n\nb\n" gives [a, b].
     */
    fun parseLines(value: String?): List<String> {
        if (value == null) return emptyList()
        return value
            .split("\n")
            .filter { it.isNotEmpty() }
    }

    fun favoriteModelsKey(userId: String?): String {
        return "key_favorite_models_$userId"
    }

    /**
     * Adds [modelId] to [userId]'s favourites when [favorite] is true, or removes it when false.
     * Returns false, writing nothing, when the list already has the requested state.
     */
    suspend fun toggleFavorite(userId: String, modelId: String, favorite: Boolean): Boolean =
        StringListUpdater(this, userId, modelId, favorite).update()

    companion object {
        /** [store]'s [parseLines], in the static form compiled callers use. */
        @JvmStatic
        fun parseLines(store: FavoriteModelsStore, value: String?): List<String> = store.parseLines(value)

        /** The data-store key under which [userId]'s favourite model IDs are stored. */
        fun favoriteModelsKey(userId: String?): String = "key_favorite_models_$userId"
    }
}
