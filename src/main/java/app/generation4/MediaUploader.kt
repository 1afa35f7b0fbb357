/*
 * Uploads user media to a storage URL that the GraphQL API hands out, then polls the backend by
 * the returned key until moderation or processing of that upload reaches a final state. The image
 * path checks moderation, turns blocked, failed or timed-out results into AppException, and then
 * looks up the image's source URL. The video path polls the uploaded-media record and turns its
 * status reason into a specific media rule error. Each polling flow goes through
 * PollingManager.observeGroup with its own group key and config, and the polling blocks rethrow
 * coroutine cancellation instead of mapping it to an error. Bitmap helpers decode with a growing
 * sample size after OutOfMemoryError and compress by MIME type.
 */
package app.generation4

import ai.leonardo.core.data.graphql.Android_GetInitImageModerationQuery
import ai.leonardo.core.data.graphql.Android_GetInitImageSourceQuery
import ai.leonardo.core.data.graphql.Android_GetUploadedMediaSourceQuery
import ai.leonardo.core.data.graphql.Android_UploadImageMutation
import ai.leonardo.core.data.graphql.type.UploadImageInput
import ai.leonardo.core.data.graphql.type.UploadImageType
import ai.leonardo.generate.data.model.UploadInitImageFieldsResponse
import app.api.GraphqlMutationClient
import app.data.mappers.catchAppErrorResponse
import app.engagement.MediaSaver
import app.error.DetailedError
import app.error2.AppException
import app.error3.ModerationError
import app.error3.PipelineError
import app.error3.UploadHandler
import app.flow.collect.PollingManager
import app.images.flow.SetStateHolder
import app.media.rules.DimensionOutOfRange
import app.media.rules.DurationExceeded
import app.media.rules.DurationTooShort
import app.media.rules.FileTooLarge
import app.media.rules.FrameRateOutOfRange
import app.media.rules.NoVideoStream
import app.media.rules.UnsupportedCodec
import app.model2.ImageFormat
import app.model4.ModerationResult
import app.moderation.parseStatus
import app.payment.PlanRepository
import app.polling.PollingConfig
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.ChannelProvider
import multipart.FormPart
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.isSuccess
import io.ktor.utils.io.ByteReadChannel
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.json.Json
import timber.log.Timber

class MediaUploader(
    private val graphqlClient: GraphqlMutationClient,
    private val httpClient: HttpClient,
    private val mediaStoreRepository: MediaSaver,
    private val visibilityNotifier: SetStateHolder,
    private val pollingHelper: PlanRepository,
    private val pollingManager: PollingManager,
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
) : UploadHandler {
    /**
     * Unknown keys are ignored so that extra entries in the upload fields JSON do not make
     * decoding fail.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Polls the moderation status of an already uploaded image URL with PollingConfig(3,
     * 1.seconds) and returns the first status in the terminal set. Errored and Failed are not in
     * that set, so those statuses do not end polling by themselves.
     */
    private suspend fun checkExistingModeration(imageUrl: String): ModerationResult {
        val terminalStatuses = setOf(
            ModerationResult.Clear,
            ModerationResult.CsamBlocked,
            ModerationResult.TimedOut,
        )
        return try {
            pollingManager.observeGroup(
                key = "existingImageModeration",
                ids = setOf(imageUrl),
                fetch = {
                    val moderation = graphqlClient
                        .executePollingOperation(Android_GetInitImageModerationQuery(imageUrl))
                        .catchAppErrorResponse()
                        .mapNotNull { it.init_image_moderation }
                        .first()
                    parseStatus(moderation.checkStatus)
                },
                isComplete = { status -> status in terminalStatuses },
                isTerminal = { status -> status in terminalStatuses },
                config = PollingConfig(3, 1.seconds),
            ).first()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the caller's coroutine is not reported
            // as a TimedOut result.
            throw e
        } catch (e: Exception) {
            // Fail closed: any failure counts as timed out
            ModerationResult.TimedOut
        }
    }

    /**
     * Picks the output format by exact MIME match, and any other MIME type is written as JPEG. A
     * null bitmap writes nothing to the stream. For PNG the platform ignores quality.
     */
    private fun compressBitmap(
        bitmap: Bitmap?,
        mimeType: String,
        stream: BufferedOutputStream,
        quality: Int
    ) {
        when {
            mimeType == ImageFormat.PNG.rawValue -> {
                bitmap?.compress(Bitmap.CompressFormat.PNG, quality, stream)
            }
            mimeType == ImageFormat.WEBP.rawValue -> {
                // WEBP_LOSSLESS exists only from API 30 (R). Older devices use the deprecated WEBP
                // format, whose output depends on quality.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    bitmap?.compress(Bitmap.CompressFormat.WEBP_LOSSLESS, quality, stream)
                } else {
                    @Suppress("DEPRECATION")
                    bitmap?.compress(Bitmap.CompressFormat.WEBP, quality, stream)
                }
            }
            else -> {
                bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            }
        }
    }

    /**
     * Uploads the image, then polls moderation for the returned key with PollingConfig(30,
     * 1.seconds) until checkStatus is non-null. Any status other than Clear throws. On Clear it
     * resolves the init image id to its source URL. For example, null checkStatus on the first
     * polls keeps polling, and "clear" with an id returns that image's URL.
     */
    private suspend fun moderateInitImage(
        mimeType: String,
        filename: String,
        dataSupplier: () -> ByteArray,
        fileSize: Long?
    ): String {
        val s3Key = uploadToS3(mimeType, filename, dataSupplier, fileSize)
        val status = try {
            pollingManager.observeGroup(
                key = "mediaUpload",
                ids = setOf(s3Key),
                fetch = {
                    graphqlClient
                        .executePollingOperation(Android_GetInitImageModerationQuery(s3Key))
                        .catchAppErrorResponse()
                        .mapNotNull { it.init_image_moderation }
                        .first()
                },
                isComplete = { it.checkStatus != null },
                isTerminal = { it.checkStatus != null },
                config = PollingConfig(30, 1.seconds),
            ).first()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Fails closed: a polling error or timeout is reported as a moderation timeout, not retried.
            throw AppException(DetailedError(ModerationError.ModerationTimeout))
        }
        // Throws unless the parsed status is Clear, so the code below runs only for images that
        // passed moderation.
        throwIfModerationBlocked(parseStatus(status.checkStatus))
        // A Clear status without an init image id is still treated as a moderation failure.
        val initImageId = status.initImageId ?: throw AppException(DetailedError(ModerationError.ModerationFailed))
        // mapNotNull drops responses that have no URL, so first() waits for the first response
        // that carries one.
        return graphqlClient
            .executePollingOperation(Android_GetInitImageSourceQuery(initImageId))
            .catchAppErrorResponse()
            .mapNotNull { it.init_image_by_pk?.url }
            .first()
    }

    /**
     * Uploads a video and polls its uploaded-media record with PollingConfig(120, 1.seconds).
     * Polling ends once the record has a status reason or its status is "complete" in any case. A
     * complete record becomes an UploadedMediaResult, and any other outcome throws a mapped error.
     */
    private suspend fun processVideoUpload(
        mimeType: String,
        filename: String,
        dataSupplier: () -> ByteArray,
        fileSize: Long?,
    ): UploadedMediaResult {
        // The upload sits inside this try, so an upload failure is reported as
        // PipelineError.Timeout, the same as a polling failure.
        val media = try {
            val s3Key = uploadToS3(mimeType, filename, dataSupplier, fileSize)
            pollingManager.observeGroup(
                key = "videoUpload",
                ids = setOf(s3Key),
                fetch = {
                    graphqlClient
                        .executePollingOperation(Android_GetUploadedMediaSourceQuery(s3Key))
                        .catchAppErrorResponse()
                        .mapNotNull { it.uploaded_media_by_pk }
                        .first()
                },
                isComplete = { it.statusReason != null || it.status.equals("complete", ignoreCase = true) },
                isTerminal = { it.statusReason != null || it.status.equals("complete", ignoreCase = true) },
                config = PollingConfig(120, 1.seconds),
            ).first()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw AppException(DetailedError(PipelineError.Timeout))
        }
        // Example: status "failed" with reason "invalid_fps" is uppercased to "INVALID_FPS" and
        // throws FrameRateOutOfRange. A null or unlisted reason falls through to PipelineFailed.
        if (!media.status.equals("complete", ignoreCase = true)) {
            val errorCode = when {
                // MODERATION_FAILED is checked first and ignores case, and it maps to a pipeline
                // error rather than a media rule error.
                media.statusReason.equals("MODERATION_FAILED", ignoreCase = true) ->
                    PipelineError.ModerationFailed
                else -> when (media.statusReason?.uppercase()) {
                    "DURATION_TOO_SHORT" -> DurationTooShort()
                    "DURATION_TOO_LONG" -> DurationExceeded()
                    "NO_VIDEO_STREAM", "INVALID_FORMAT" -> NoVideoStream
                    "INVALID_WIDTH", "INVALID_HEIGHT" -> DimensionOutOfRange()
                    "INVALID_FPS" -> FrameRateOutOfRange()
                    "UNSUPPORTED_CODEC" -> UnsupportedCodec
                    "FILE_TOO_LARGE" -> FileTooLarge()
                    else -> PipelineError.PipelineFailed
                }
            }
            throw AppException(DetailedError(errorCode))
        }
        return UploadedMediaResult(url = media.url, id = media.id, thumbnailUrl = media.thumbnailUrl)
    }

    /**
     * Maps every ModerationResult case to either a return (Clear only) or an AppException carrying
     * the matching ModerationError.
     */
    private fun throwIfModerationBlocked(status: ModerationResult) {
        when (status) {
            ModerationResult.Clear -> return
            ModerationResult.CsamBlocked -> throw AppException(DetailedError(ModerationError.CSAMBlocked))
            ModerationResult.Errored, ModerationResult.Failed ->
                throw AppException(DetailedError(ModerationError.ModerationFailed))
            ModerationResult.TimedOut ->
                throw AppException(DetailedError(ModerationError.ModerationTimeout))
        }
    }

    /**
     * Decodes from the uri when one is given and otherwise from filePath, and returns the bitmap
     * with the sample size that was used. Each OutOfMemoryError doubles the size: 1, 2, 4, and so
     * on up to 1024. An OOM at 1024 raises it to 2048, which ends the loop and returns null paired
     * with 2048. Any other exception returns null at once, without retrying.
     */
    private fun loadBitmapSafely(uri: Uri? = null, filePath: String): Pair<Bitmap?, Int> {
        var sampleSize = 1
        // Doubles the sample size after each OutOfMemoryError
        while (sampleSize <= 1024) {
            try {
                val opts = BitmapFactory.Options().apply {
                    inSampleSize = sampleSize
                    inMutable = true
                }
                if (uri != null) {
                    // The stream is reopened on every attempt because a failed decode has already
                    // consumed it. If no stream can be opened, a null bitmap is returned without
                    // retrying.
                    val stream: InputStream = context.contentResolver.openInputStream(uri) ?: return Pair(null, sampleSize)
                    return stream.use { input ->
                        BufferedInputStream(input).use { Pair(BitmapFactory.decodeStream(it, null, opts), sampleSize) }
                    }
                }
                return Pair(BitmapFactory.decodeFile(filePath, opts), sampleSize)
            } catch (e: OutOfMemoryError) {
                sampleSize *= 2
                // The size is halved in the log so that it reports the size that failed, not the
                // next one to be tried.
                Timber.v("OOM at sample size ${sampleSize / 2}, retrying with $sampleSize")
            } catch (e: Exception) {
                Timber.e(e, "Failed loadBitmapSafely, sample size: $sampleSize")
                return Pair(null, sampleSize)
            }
        }
        Timber.e("Max sample size: $sampleSize")
        return Pair(null, sampleSize)
    }

    /**
     * Asks the API for a presigned multipart upload target for the MIME type, posts the bytes to
     * it, and returns the uploadId, which the callers use as the polling key. Missing url, fields
     * or uploadId makes checkNotNull throw IllegalStateException.
     */
    private suspend fun uploadToS3(
        mimeType: String,
        filename: String,
        dataSupplier: () -> ByteArray,
        fileSize: Long?
    ): String {
        val uploadImage = graphqlClient
            .executeMutation(
                Android_UploadImageMutation(
                    input = UploadImageInput(
                        extension = mimeType,
                        type = UploadImageType.INIT,
                    ),
                ),
                null,
            ).catchAppErrorResponse()
            .mapNotNull { it.uploadImage }
            .first()
        val url = checkNotNull(uploadImage.url) { "'url' field not found: $uploadImage" }
        val fields = checkNotNull(uploadImage.fields) { "'fields' field not found: $uploadImage" }
        val assetId = checkNotNull(uploadImage.uploadId) { "'uploadId' field not found: $uploadImage" }
        // The fields string is JSON whose entries become plain form parts placed ahead of the
        // file.
        val warmPoolFields = json.decodeFromString<UploadInitImageFieldsResponse>(fields)
        val parts = ArrayList<FormPart<*>>()
        for ((key, value) in warmPoolFields.asMap()) {
            parts.add(FormPart(key, value))
        }
        // The file part is added last because S3 POST uploads ignore form fields that come after
        // the file.
        parts.add(
            FormPart(
                "file",
                ChannelProvider(fileSize) { ByteReadChannel(dataSupplier()) },
                Headers.build {
                    // The Content-Type comes from the decoded fields rather than from mimeType.
                    append(HttpHeaders.ContentType, warmPoolFields.contentType)
                    append(HttpHeaders.ContentDisposition, "filename=\"$filename\"")
                },
            ),
        )
        val response = httpClient.submitFormWithBinaryData(url, formData(*parts.toTypedArray()))
        // Any non-2xx response throws IllegalStateException, and the asset id is returned only
        // after a successful post.
        if (!response.status.isSuccess()) error("Failed to upload media to S3")
        return assetId
    }
}
