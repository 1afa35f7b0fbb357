/*
 * The uploads repository's list of the user's uploaded videos, a page at a time, as the video
 * uploads use case (UploadVideoUseCase) asks the media uploader for it: the user's own finished
 * videos, newest first.
 */
package app.core

import ai.leonardo.core.data.graphql.Android_GetUploadedVideosQuery
import ai.leonardo.core.data.graphql.type.Bigint_comparison_exp
import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.String_comparison_exp
import ai.leonardo.core.data.graphql.type.Uploaded_media_bool_exp
import ai.leonardo.core.data.graphql.type.Uploaded_media_order_by
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp
import app.model3.UploadedVideoDomain
import com.apollographql.apollo.api.Optional
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

/**
 * The signed-in user's uploaded videos whose processing is complete and that belong to no team,
 * newest first, skipping [offset] and giving at most [limit]. A creation time that does not parse
 * fails the whole page.
 */
suspend fun MediaUploader.fetchUserVideoUploads(offset: Int, limit: Int): List<UploadedVideoDomain> {
    // The query needs the user id, so this waits for the user details to be known.
    val userDetails = storageHelper.observeUserDetails(true).first()
    val data = graphqlClient
        .executeQuery(
            Android_GetUploadedVideosQuery(
                where = Optional.present(
                    Uploaded_media_bool_exp(
                        userId = Optional.present(Uuid_comparison_exp(_eq = Optional.present(userDetails.userId))),
                        status = Optional.present(String_comparison_exp(_eq = Optional.present("COMPLETE"))),
                        teamId = Optional.present(Bigint_comparison_exp(_is_null = Optional.present(true))),
                    ),
                ),
                offset = Optional.present(offset),
                limit = Optional.present(limit),
                orderBy = Optional.present(listOf(Uploaded_media_order_by(createdAt = Optional.present(Order_by.desc)))),
            ),
        )
        .mapNotNull { it.data }
        .first()
    return data.uploaded_media.map {
        UploadedVideoDomain(
            id = it.id,
            url = it.url,
            createdAt = LocalDateTime.parse(it.createdAt),
            thumbnailUrl = it.thumbnailUrl,
            durationSeconds = it.duration,
        )
    }
}
