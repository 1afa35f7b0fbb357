/*
 * Loads one page of the current user's uploaded init images. It first reads the user details to
 * get the user id. It then queries for images owned by that user that are neither soft-deleted nor
 * flagged deleted, ordered newest first, using the caller's offset and limit for paging.
 */
package app.core

import ai.leonardo.core.data.graphql.Android_GetUserUploadsQuery
import ai.leonardo.core.data.graphql.type.Bigint_comparison_exp
import ai.leonardo.core.data.graphql.type.Boolean_comparison_exp
import ai.leonardo.core.data.graphql.type.Init_images_bool_exp
import ai.leonardo.core.data.graphql.type.Init_images_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp
import com.apollographql.apollo.api.Optional
import app.core.MediaUploader as MediaStore2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

class FetchUserUploadsJob(
    private val repository: MediaStore2,
    private val offset: Int,
    private val limit: Int,
) {
    suspend fun run(): Android_GetUserUploadsQuery.Data? {
        // The query needs the user id, so this suspends until the user-details flow emits once;
        // first() throws if that flow completes empty.
        val userDetails =
            repository.storageHelper.observeUserDetails(true).first()

        // An image is excluded if either deletedAt is set or isDeleted is true, since both
        // conditions must hold. For example, offset 40 with limit 20 returns the third page of
        // twenty, counted from the most recently created image.
        return repository.graphqlClient
            .executeQuery(
                Android_GetUserUploadsQuery(
                    where =
                        Optional.present(
                            Init_images_bool_exp(
                                deletedAt =
                                    Optional.present(
                                        Bigint_comparison_exp(
                                            _is_null = Optional.present(true),
                                        ),
                                    ),
                                userId =
                                    Optional.present(
                                        Uuid_comparison_exp(
                                            _eq = Optional.present(userDetails.userId),
                                        ),
                                    ),
                                isDeleted =
                                    Optional.present(
                                        Boolean_comparison_exp(
                                            _eq = Optional.present(false),
                                        ),
                                    ),
                            ),
                        ),
                    offset = Optional.present(offset),
                    limit = Optional.present(limit),
                    orderBy =
                        Optional.present(
                            listOf(
                                Init_images_order_by(
                                    createdAt = Optional.present(Order_by.desc),
                                ),
                            ),
                        ),
                ),
            )
            .mapNotNull { it.data }
            .first()
    }
}
