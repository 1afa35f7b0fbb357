/*
 * The uploads repository's list of the user's uploaded images, a page at a time, as the uploads
 * use case (UploadFileUseCase) asks the media uploader for it; FetchUserUploadsJob runs the query.
 */
package app.core

import android.net.Uri
import app.model3.UploadedImageDomain
import app.util5.ImageUrls
import config.ImageSize
import java.time.LocalDateTime

/**
 * The signed-in user's uploaded images, newest first, skipping [offset] and giving at most
 * [limit]. Each address is the medium-size version, and a creation time that does not parse
 * fails the whole page.
 */
suspend fun MediaUploader.fetchUserUploads(offset: Int, limit: Int): List<UploadedImageDomain> {
    val data = FetchUserUploadsJob(this, offset, limit).run() ?: error("Response data is null")
    return data.init_images.map {
        UploadedImageDomain(
            id = it.id,
            url = ImageUrls.toUri(Uri.parse(it.url), ImageSize.Medium),
            createdAt = LocalDateTime.parse(it.createdAt),
        )
    }
}
