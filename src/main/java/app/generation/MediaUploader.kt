package app.generation

import ai.leonardo.core.data.graphql.Android_GetInitImageModerationQuery
import ai.leonardo.core.data.graphql.Android_GetInitImageSourceQuery
import ai.leonardo.core.data.graphql.Android_GetUploadedMediaSourceQuery
import ai.leonardo.core.data.graphql.Android_UploadImageMutation
import ai.leonardo.core.data.graphql.type.UploadImageInput
import ai.leonardo.core.data.graphql.type.UploadImageType
import ai.leonardo.generate.data.model.UploadInitImageFieldsResponse

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build

import api.LeonardoClient

import app.analytics.MediaStoreWriter
import app.blueprint.store.PollingManager
import app.codec2.DimensionOutOfRange
import app.codec2.DurationExceeded
import app.codec2.DurationTooShort
import app.codec2.FileTooLarge
import app.codec2.FrameRateOutOfRange
import app.codec2.UnsupportedCodec
import app.codec2.UnsupportedFormat
import app.config.ImageFormat
import app.core.util.StoreStateWrapper
import app.domain.models.ModerationStatus
import app.error.DetailedError
import app.error2.FailureException
import app.generation2.ModerationError2
import app.generation2.PipelineError
import app.generation2.UploadRepository
import app.generation.remote.VisibilityNotifier
import app.model2.ConnectionState
import app.retry.BackoffPolicy
import app.scheduler.parseStatus

import io.ktor.client.HttpClient
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

import timber.log.Timber

import java.io.BufferedInputStream
import java.io.BufferedOutputStream

import kotlin.time.Duration.Companion.seconds

/**
 * Uploads media in two steps. A GraphQL mutation returns an upload target, then the file is posted
 * there as a multipart form. Afterwards pollingManager is polled until the server reports a result
 * for the returned upload id. The GraphQL, HTTP and polling collaborators are the only shared
 * state; no upload state is kept between calls.
 */
class MediaUploader(
    private val graphqlClient: LeonardoClient,
    private val httpClient: HttpClient,
    private val mediaStoreRepository: MediaStoreWriter,
    private val visibilityNotifier: VisibilityNotifier,
    private val imageProcessor: ConnectionState,
    private val pollingManager: PollingManager,
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher
) : UploadRepository {
    /**
     * Ignoring unknown keys lets the server add entries to the upload fields JSON without breaking
     * decoding into UploadInitImageFieldsResponse.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Polls the moderation state of an already uploaded image URL. Polling stops at the first
     * emission, and the result is always one of the three statuses in successCriteria or the
     * TimedOut fallback.
     */
    private suspend fun checkImageModeration(imageUrl: String): ModerationStatus {
        val successCriteria = setOf(
            ModerationStatus.Approved,
            ModerationStatus.CsamBlocked,
            ModerationStatus.TimedOut,
        )
        return try {
            // first() takes the earliest emission and cancels the polling flow, so only one status
            // is ever returned.
            pollingManager
                .pollingFlow(
                    keys = StoreStateWrapper.keysFor(imageUrl),
                    name = "existingImageModeration",
                    fetchOp = { ImageModerationLambda(imageUrl, graphqlClient) },
                    successCheck = MediaCountCheck(successCriteria, 0),
                    pendingCheck = MediaCountCheck(successCriteria, 1),
                    backoffPolicy = BackoffPolicy(
                        initialDelay = 1.seconds,
                        retries = 3
                    )
                ).first()
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch so a cancelled coroutine stops
            // instead of being turned into a TimedOut result.
            throw e
        } catch (_: Exception) {
            // Any polling failure, including running out of retries, is reported as TimedOut,
            // so a failed check is treated as refused rather than approved.
            ModerationStatus.TimedOut
        }
    }

    /**
     * Writes the bitmap to the stream in the format matching the format string. A null bitmap
     * writes nothing, and any string other than the PNG or WEBP raw values falls back to JPEG.
     */
    private fun compressBitmap(bitmap: Bitmap?, format: String, stream: BufferedOutputStream, quality: Int) {
        when (format) {
            ImageFormat.PNG.rawValue -> bitmap?.compress(Bitmap.CompressFormat.PNG, quality, stream)
            // WEBP_LOSSLESS is only available from API 30, so older devices use the deprecated
            // WEBP constant.
            ImageFormat.WEBP.rawValue ->
                if (Build.VERSION.SDK_INT >= 30) {
                    bitmap?.compress(Bitmap.CompressFormat.WEBP_LOSSLESS, quality, stream)
                } else {
                    @Suppress("DEPRECATION")
                    bitmap?.compress(Bitmap.CompressFormat.WEBP, quality, stream)
                }

            else -> bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        }
    }

    /**
     * Uploads an image, waits for its moderation and returns the source of the
     * moderated init image.
     */
    private suspend fun moderateImage(
        fileName: String,
        fileType: String,
        inputStreamProvider: FileOperation,
        totalBytes: Long?
    ): Any? {
        // The upload id from the form upload is the key used for moderation polling, so these
        // steps must run in this order.
        val uploadId = uploadInitImage(fileName, fileType, inputStreamProvider, totalBytes)
        val moderation = performImageModeration(uploadId)
        // Any status other than Approved throws here, before the init image id is read.
        checkModerationStatus(parseStatus(moderation.checkStatus))
        // A missing init image id after approval is reported as a moderation failure rather than a
        // null result.
        val initImageId = moderation.initImageId
            ?: throw FailureException(error = DetailedError(ModerationError2.ModerationFailed))
        return graphqlClient
            .executeQuery(Android_GetInitImageSourceQuery(initImageId))
            .getResponseOrThrow()
    }

    /**
     * Polls init image moderation for uploadId with up to 30 retries starting at one second,
     * returning the first result the polling flow emits.
     */
    private suspend fun performImageModeration(
        uploadId: String
    ): Android_GetInitImageModerationQuery.Init_image_moderation {
        return try {
            pollingManager.pollingFlow(
                keys = StoreStateWrapper.keysFor(uploadId),
                name = "mediaUpload",
                fetchOp = { InitImageModerationFetcher(uploadId, graphqlClient) },
                successCheck = InitImageModerationCheck2(4),
                pendingCheck = InitImageModerationCheck(4),
                backoffPolicy = BackoffPolicy(
                    30,
                    initialDelay = 1.seconds
                )
            ).first()
        } catch (e: CancellationException) {
            // Cancellation passes through unchanged so it is not reported as a moderation timeout.
            throw e
        } catch (e: Exception) {
            // Every polling failure, whatever its cause, becomes a ModerationTimeout error.
            throw FailureException(error = DetailedError(ModerationError2.ModerationTimeout))
        }
    }

    /**
     * Maps a moderation status to an exception; only Approved returns normally. Rejected and
     * SafeStatus share the ModerationFailed error.
     */
    private fun checkModerationStatus(status: ModerationStatus) {
        when (status) {
            ModerationStatus.CsamBlocked -> throw FailureException(error = DetailedError(ModerationError2.CSAMBlocked))

            ModerationStatus.Rejected, ModerationStatus.SafeStatus ->
                throw FailureException(error = DetailedError(ModerationError2.ModerationFailed))

            ModerationStatus.TimedOut -> throw FailureException(error = DetailedError(ModerationError2.ModerationTimeout))

            ModerationStatus.Approved -> Unit
        }
    }

    /**
     * Decodes from the uri when it is given, otherwise from filePath. Returns the bitmap, or null,
     * together with the sample size that was last tried.
     */
    private fun loadBitmapSafely(
        uri: Uri? = null,
        filePath: String
    ): Pair<Bitmap?, Int> {
        // The sample size doubles after each OutOfMemoryError: 1, 2, 4 … 1024, giving at most 11
        // attempts before the loop ends with 2048.
        var sampleSize = 1

        while (sampleSize <= 1024) {
            try {
                val options = BitmapFactory.Options().apply {
                    inSampleSize = sampleSize
                    inMutable = true
                }
                // A return from inside try ends the loop on the first attempt that does not run
                // out of memory, even if decoding yields null.
                return if (uri != null) {
                    val stream = context.contentResolver.openInputStream(uri)
                    val bitmap = stream?.use { inputStream ->
                        BufferedInputStream(inputStream).use { bufferedStream ->
                            BitmapFactory.decodeStream(
                                bufferedStream,
                                null,
                                options
                            )
                        }
                    }
                    Pair(bitmap, sampleSize)
                } else {
                    Pair(BitmapFactory.decodeFile(filePath, options), sampleSize)
                }
            } catch (e: OutOfMemoryError) {
                // Retry with a coarser sample size to reduce memory use
                sampleSize *= 2
                Timber.v("OOM at sample size $sampleSize, retrying with $sampleSize")
            } catch (e: Exception) {
                Timber.i(e, "Failed loadBitmapSafely, sample size: $sampleSize")
                return Pair(null, sampleSize)
            }
        }

        Timber.w("Max sample size: $sampleSize")
        return Pair(null, sampleSize)
    }

    /**
     * Asks the GraphQL API for an upload target, posts the file with the returned form fields and
     * returns the upload id. The fileName argument is sent as imageExtension.
     */
    private suspend fun uploadInitImage(
        fileName: String,
        fileType: String,
        inputStreamProvider: FileOperation,
        totalBytes: Long?
    ): String {
        val initUploadResponse = graphqlClient
            .executeMutation(
                mutation = Android_UploadImageMutation(
                    input = UploadImageInput(
                        imageExtension = fileName,
                        imageType = UploadImageType.INIT
                    )
                )
            ).getResponseOrThrow().uploadImage
        // A missing url, fields or uploadId throws IllegalStateException with the whole response
        // in the message, before any bytes are sent.
        val url = checkNotNull(initUploadResponse.url) { "'url' field not found: $initUploadResponse" }
        val fields = checkNotNull(initUploadResponse.fields) { "'fields' field not found: $initUploadResponse" }
        val uploadId = checkNotNull(initUploadResponse.uploadId) { "'uploadId' field not found: $initUploadResponse" }
        // fields arrives as a JSON string and is decoded here into the form fields appended to the
        // multipart body.
        val s3Data = json.decodeFromString<UploadInitImageFieldsResponse>(fields)
        val s3Response = httpClient.submitFormWithBinaryData(
            url = url,
            formData = formData {
                appendUploadFields(s3Data, this, totalBytes, fileType, inputStreamProvider)
            }
        )

        // Only 2xx responses count as success; for example, a 403 throws and no upload id is
        // returned.
        if (s3Response.status.value !in 200..299) {
            throw IllegalStateException("Failed to upload media to S3")
        }

        return uploadId
    }

    /**
     * Uploads a video, then polls for up to 120 retries until the uploaded media record is ready.
     * Returns its url, id and thumbnail, or throws FailureException with a specific error.
     */
    private suspend fun awaitVideoUpload(
        fileName: String,
        fileType: String,
        inputStreamProvider: FileOperation,
        totalBytes: Long?
    ): UploadedMediaResult {
        val uploadId: String
        val uploadedMedia: Android_GetUploadedMediaSourceQuery.Uploaded_media_by_pk
        // Upload and polling share one catch, so upload failures such as a non-2xx response are
        // also reported as PipelineError.Timeout.
        try {
            uploadId = uploadInitImage(fileName, fileType, inputStreamProvider, totalBytes)
            uploadedMedia = pollingManager
                .pollingFlow(
                    StoreStateWrapper.keysFor(uploadId),
                    name = "videoUpload",
                    fetchOp = { UploadedMediaLambda(uploadId, graphqlClient) },
                    successCheck = UploadedMediaReadyCheck(4),
                    pendingCheck = UploadedMediaPendingCheck(4),
                    backoffPolicy = BackoffPolicy(
                        retries = 120,
                        initialDelay = 1.seconds
                    )
                ).first()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            throw FailureException(DetailedError(PipelineError.Timeout))
        }

        // Status is compared case-insensitively, so "COMPLETE" and "complete" both count as
        // finished.
        if (!uploadedMedia.status.equals("complete", ignoreCase = true)) {
            // MODERATION_FAILED is checked before the other codes. Other reasons are matched after
            // uppercasing, so "invalid_height" gives DimensionOutOfRange. A null or unrecognised
            // reason gives PipelineFailed.
            val errorCode = when {
                uploadedMedia.statusReason?.equals("MODERATION_FAILED", ignoreCase = true) == true -> PipelineError.ModerationFailed
                uploadedMedia.statusReason != null -> when (uploadedMedia.statusReason!!.uppercase()) {
                    "FILE_TOO_LARGE" -> FileTooLarge()
                    "INVALID_FORMAT" -> UnsupportedFormat
                    "UNSUPPORTED_CODEC" -> UnsupportedCodec
                    "INVALID_WIDTH", "INVALID_HEIGHT" -> DimensionOutOfRange()
                    "INVALID_FPS" -> FrameRateOutOfRange()
                    "DURATION_TOO_LONG" -> DurationExceeded()
                    "DURATION_TOO_SHORT" -> DurationTooShort()
                    "NO_VIDEO_STREAM" -> UnsupportedFormat

                    else -> PipelineError.PipelineFailed
                }

                else -> PipelineError.PipelineFailed
            }
            throw FailureException(DetailedError(errorCode))
        }

        // Inside with, url, id and thumbnailUrl are read from uploadedMedia.
        with(uploadedMedia) {
            return UploadedMediaResult(url, id, thumbnailUrl)
        }
    }

}
