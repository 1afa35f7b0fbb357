/*
 * Runs one of two paged upload fetches, picked by kind, inside a coroutineScope: kind 0 fetches
 * user uploads and any other kind fetches uploaded videos, both with the same offset and limit.
 */
package app.adapters

import app.generation.FetchUploadedVideos
import app.generation.FetchUserUploads
import kotlinx.coroutines.coroutineScope

class ModelOperation(
    private val owner: Any,
    private val offset: Int,
    private val limit: Int,
    private val kind: Int,
) {
    suspend fun execute(): Any? {
        return when (kind) {
            0 -> {
                // The cast throws ClassCastException unless owner has this wrapper type, so kind
                // must match the owner passed in.
                val repo = owner as UploadRepositoryWrapper
                coroutineScope(
                    FetchUserUploads(
                        repo.uploadRepository,
                        offset,
                        limit,
                    )
                )
            }

            else -> {
                val repo = owner as UploadRepositoryHolder
                coroutineScope(
                    FetchUploadedVideos(
                        repo.uploadRepository,
                        offset,
                        limit,
                    )
                )
            }
        }
    }
}
