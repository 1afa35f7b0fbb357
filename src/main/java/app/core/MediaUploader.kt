/*
 * Uploads images and videos in two steps: a GraphQL mutation returns a signed URL, form fields and
 * an upload ID, and the file is then posted to that URL as multipart form data. The upload ID keys
 * the polling that follows, which runs through the shared polling settings. Images wait for a
 * moderation verdict before their source record is fetched. Videos wait for a processing status,
 * and a failed status is mapped to a specific error kind. Bitmap helpers decode with growing
 * sample sizes under memory pressure and compress to PNG, WebP or JPEG.
 */
package app.core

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
import common.toGenerationState
import app.billing2.AppConfig
import app.media.constraints.DimensionOutOfRange
import app.media.constraints.DurationExceeded
import app.media.constraints.DurationTooShort
import app.media.constraints.FileTooLarge
import app.media.constraints.FrameRateOutOfRange
import app.media.rules.NoVideoStream as InvalidVideoFormat
import app.media.rules.UnsupportedCodec
import app.creations.SelectionState
import app.error.LeoError as AppError
import app.error.ErrorType as ErrorKind
import app.error2.AppException as AppErrorException
import graphql.client.GraphQlService
import config.ImageFormat
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.ChannelProvider
import io.ktor.client.request.forms.FormPart
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.http.Headers
import io.ktor.http.isSuccess
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import app.generation2.UploadRepository as MediaUploadRepository
import app.error3.ModerationError2 as ModerationReason
import app.error3.PipelineError as VideoUploadFailure
import app.remoteconfig.MediaStoreSaver
import moderation.GenerationState
import network.mapData
import app.polling.ApiSettings
import app.polling.PollingConfig
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * graphqlClient serves the upload-slot mutation and every status query, httpClient only carries
 * the multipart post, and pollingManager runs each wait under its own key.
 */
class MediaUploader(
    val graphqlClient: GraphQlService,
    private val httpClient: HttpClient,
    val mediaStoreRepository: MediaStoreSaver,
    private val visibilityNotifier: SelectionState,
    val storageHelper: AppConfig,
    private val pollingManager: ApiSettings,
    val context: Context,
    val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
) : MediaUploadRepository {
    /**
     * Shared decoder for the upload fields payload; ignoreUnknownKeys lets extra keys in that
     * payload pass without failing decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    // Requests an upload slot, then posts the file as a multipart form to the returned URL
    suspend fun uploadInitImage(
        extension: String,
        fileName: String,
        fileProvider: () -> InputStream,
        contentLength: Long?,
    ): String {
        // Takes the first non-null uploadImage payload; an empty result or a GraphQL error
        // surfaces as an exception from first() or from the flow.
        val uploadInitImageResponse = graphqlClient.executeMutation(
            Android_UploadImageMutation(UploadImageInput(extension = extension, uploadType = UploadImageType.INIT)),
            null,
        ).mapData(Android_UploadImageMutation.Data::class, null) { it.uploadImage }
            .filterNotNull()
            .catch { throw it }
            .first()

        // All three values are required; error() throws IllegalStateException with the whole
        // response in the message, before any bytes are sent.
        val urlString = uploadInitImageResponse.url
            ?: error("'url' field not found: $uploadInitImageResponse")
        val uploadFieldsJson = uploadInitImageResponse.fields
            ?: error("'fields' field not found: $uploadInitImageResponse")
        val uploadId = uploadInitImageResponse.uploadId
            ?: error("'uploadId' field not found: $uploadInitImageResponse")

        // The fields arrive as a JSON string rather than an object, so they are decoded here and
        // each entry becomes a plain form part, in map order.
        val fields = json.decodeFromString(UploadInitImageFieldsResponse.serializer(), uploadFieldsJson)
        val parts = ArrayList<FormPart<*>>()
        for ((name, value) in fields.asMap()) {
            parts.add(FormPart(name, value))
        }
        // Content-Type comes from the decoded fields, so the posted file matches what the signed
        // form expects.
        val fileHeaders = Headers.build {
            append("Content-Type", fields.contentType)
            append("Content-Disposition", "filename=\"$fileName\"")
        }
        // The file part goes last, after every returned field. ChannelProvider calls fileProvider
        // only when the body is written, so the stream is opened lazily; a null contentLength
        // leaves the part size unknown.
        parts.add(FormPart("file", ChannelProvider(contentLength) { fileProvider().toByteReadChannel() }, fileHeaders))

        val response = httpClient.submitFormWithBinaryData(
            url = urlString,
            formData = formData(*parts.toTypedArray()),
        )
        // Any non-2xx status aborts with IllegalStateException. The upload ID is returned only
        // after a successful post, and the callers poll with it.
        if (!response.status.isSuccess()) {
            throw IllegalStateException("Failed to upload media to S3")
        }
        return uploadId
    }

    // Compress bitmap to the requested format into the given output stream
    @Suppress("DEPRECATION")
    internal fun compressBitmap(
        bitmap: Bitmap?,
        format: String,
        output: BufferedOutputStream,
        quality: Int,
    ) {
        // Format strings are matched against ImageFormat raw values; anything else, including an
        // unknown string, falls through to JPEG. A null bitmap writes nothing.
        when (format) {
            // PNG is lossless, so Android ignores quality for it.
            ImageFormat.PNG.rawValue ->
                bitmap?.compress(Bitmap.CompressFormat.PNG, quality, output)

            // From API 30, WebP uses the lossless variant. Older devices get the deprecated WEBP
            // constant, which is why deprecation warnings are suppressed.
            ImageFormat.WEBP.rawValue -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                bitmap?.compress(Bitmap.CompressFormat.WEBP_LOSSLESS, quality, output)
            } else {
                bitmap?.compress(Bitmap.CompressFormat.WEBP, quality, output)
            }

            else -> bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, output)
        }
    }

    // Decodes the image, doubling the sample size after each out-of-memory error up to 1024
    internal fun loadBitmapSafely(
        imageUri: Uri? = null, imageSource: String,
    ): Pair<Bitmap?, Int> {
        // Trace: the sizes tried are 1, 2, 4 and so on up to 1024, which is eleven attempts. An
        // OOM at 1024 sets 2048, ends the loop and returns null with 2048. A decode that works at
        // 4 returns the bitmap paired with 4.
        var sampleSizeTmp = 1
        do {
            try {
                val options = BitmapFactory.Options().apply {
                    inSampleSize = sampleSizeTmp
                    inMutable = true
                }
                // Without a URI, imageSource is treated as a file path.
                if (imageUri == null) {
                    return Pair(BitmapFactory.decodeFile(imageSource, options), sampleSizeTmp)
                }
                // A content resolver that returns no stream ends the attempt with null and no
                // retry.
                val stream = context.contentResolver.openInputStream(imageUri)
                    ?: return Pair(null, sampleSizeTmp)
                // use closes both the buffered wrapper and the raw stream on every path, including
                // OOM, before the next attempt reopens the URI.
                return stream.use { input ->
                    BufferedInputStream(input).use { buffered ->
                        Pair(BitmapFactory.decodeStream(buffered, null, options), sampleSizeTmp)
                    }
                }
            } catch (e: OutOfMemoryError) {
                sampleSizeTmp *= 2
                Timber.w("OOM at sample size $sampleSizeTmp, retrying with $sampleSizeTmp")
            } catch (e: Exception) {
                Timber.e(e, "Failed loadBitmapSafely, sample size: $sampleSizeTmp")
                return Pair(null, sampleSizeTmp)
            }
        } while (sampleSizeTmp <= 1024)
        Timber.i("Max sample size: $sampleSizeTmp")
        return Pair(null, sampleSizeTmp)
    }

    // Upload image, wait for its moderation and return the moderated image source
    internal suspend fun uploadImageForModeration(
        extension: String,
        fileName: String,
        fileProvider: () -> InputStream,
        contentLength: Long?,
    ): Android_GetInitImageSourceQuery.Init_images_by_pk {
        // Upload errors here propagate unchanged; only the polling step below is wrapped.
        val uploadId = uploadInitImage(extension, fileName, fileProvider, contentLength)
        // Any polling failure is reported as a moderation timeout
        val moderationStatus = try {
            // Polls the moderation record by upload ID and returns the first entry whose
            // checkStatus is set.
            pollingManager.poll(
                key = "mediaUpload",
                ids = setOf(uploadId),
                fetch = {
                    graphqlClient.executeQuery(Android_GetInitImageModerationQuery(uploadId))
                        .mapData(Android_GetInitImageModerationQuery.Data::class, null) { it.init_image_moderation.singleOrNull() }
                        .filterNotNull()
                        .first()
                },
                isDone = { it.checkStatus != null },
                shouldEmit = { it.checkStatus != null },
                config = PollingConfig(30, 1.seconds),
            ).first()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw AppErrorException(AppError(ModerationReason.ModerationTimeout))
        }

        // Throws unless the status maps to Approved, so the source query below only runs for
        // approved images.
        checkModerationResult(moderationStatus.checkStatus.toGenerationState())
        // Fetch image source after successful moderation
        val imgInitId = moderationStatus.initImageId
            ?: throw AppErrorException(AppError(ModerationReason.ModerationFailed))

        // The moderated image's source record is looked up by initImageId, not by the upload ID.
        return graphqlClient.executeQuery(Android_GetInitImageSourceQuery(imgInitId))
            .mapData(Android_GetInitImageSourceQuery.Data::class, null) { it.init_images_by_pk }
            .filterNotNull()
            .catch { throw it }
            .first()
    }

    // Upload video, wait for processing and map a failed status to its error kind
    private suspend fun uploadVideo(
        extension: String,
        fileName: String,
        fileProvider: () -> InputStream,
        contentLength: Long?,
    ): UploadedMediaResult {
        // Unlike the image path, the upload itself is inside the try, so its failures also become
        // a Timeout error.
        val uploadedMedia = try {
            val uploadId = uploadInitImage(extension, fileName, fileProvider, contentLength)
            // Waits for the first uploaded-media record whose status is non-null, keyed by the
            // upload ID.
            pollingManager.poll(
                key = "videoUpload",
                ids = setOf(uploadId),
                fetch = {
                    graphqlClient.executeQuery(Android_GetUploadedMediaSourceQuery(uploadId))
                        .mapData(Android_GetUploadedMediaSourceQuery.Data::class, null) { it.uploaded_media_by_pk }
                        .filterNotNull()
                        .first()
                },
                isDone = { it.status != null },
                shouldEmit = { it.status != null },
                config = PollingConfig(120, 1.seconds),
            ).first()
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch, so a cancelled coroutine is not
            // reported as a timeout.
            throw e
        } catch (e: Exception) {
            throw AppErrorException(AppError(VideoUploadFailure.Timeout))
        }

        // Status is compared case-insensitively; anything other than complete is a failure,
        // classified by statusReason.
        if (!uploadedMedia.status.equals("complete", ignoreCase = true)) {
            val statusReason = uploadedMedia.statusReason
            // MODERATION_FAILED is checked apart from the constraint table because it maps to a
            // video failure kind, not to a constraint.
            val errorKind: ErrorKind = if (statusReason != null && statusReason.equals("MODERATION_FAILED", ignoreCase = true)) {
                VideoUploadFailure.ModerationFailed
            } else if (statusReason != null) {
                // Locale.ROOT keeps uppercasing stable whatever the device locale is. Example: the
                // reason invalid_fps becomes INVALID_FPS and yields FrameRateOutOfRange; an
                // unlisted reason gives null, which falls back to PipelineFailed.
                val violation: ErrorKind? = when (statusReason.uppercase(Locale.ROOT)) {
                    "FILE_TOO_LARGE" -> FileTooLarge()
                    "NO_VIDEO_STREAM", "INVALID_FORMAT" -> InvalidVideoFormat
                    "INVALID_WIDTH", "INVALID_HEIGHT" -> DimensionOutOfRange()
                    "UNSUPPORTED_CODEC" -> UnsupportedCodec
                    "DURATION_TOO_LONG" -> DurationExceeded()
                    "DURATION_TOO_SHORT" -> DurationTooShort()
                    "INVALID_FPS" -> FrameRateOutOfRange()
                    else -> null
                }
                violation ?: VideoUploadFailure.PipelineFailed
            } else {
                // A failed status with no reason is also a pipeline failure.
                VideoUploadFailure.PipelineFailed
            }
            throw AppErrorException(AppError(errorKind))
        }
        // Returns the URL, ID and thumbnail URL of the processed media.
        return UploadedMediaResult(uploadedMedia.url, uploadedMedia.id, uploadedMedia.thumbnailUrl)
    }

    /**
     * The steps that the media upload job (MediaUploadJob) runs for a given uploader, called on
     * the class: the moderation verdict check (it needs no uploader) and accessors to the
     * uploader's own moderation poll and video upload.
     */
    companion object {
    /**
     * Exhaustive when with no else. Approved returns Unit and every other state throws, so a new
     * GenerationState value must be handled here before the code compiles.
     */
    fun checkModerationResult(status: GenerationState) = when (status) {
        GenerationState.Approved -> Unit
        GenerationState.Csam -> throw AppErrorException(AppError(ModerationReason.CSAMBlocked))
        // Rejected and Flagged share one error kind; only Csam and TimedOut get their own.
        GenerationState.Rejected, GenerationState.Flagged ->
            throw AppErrorException(AppError(ModerationReason.ModerationFailed))
        GenerationState.TimedOut ->
            throw AppErrorException(AppError(ModerationReason.ModerationTimeout))
    }

    /** Polls the moderation of the existing image [imgId] through [uploader]. */
    suspend fun pollExistingImageModeration(uploader: MediaUploader, imgId: String): GenerationState =
        uploader.pollExistingImageModeration(imgId)

    /** Uploads a video through [uploader] and waits until it is processed. */
    suspend fun uploadVideo(
        uploader: MediaUploader,
        extension: String,
        fileName: String,
        fileProvider: () -> InputStream,
        contentLength: Long?,
    ): UploadedMediaResult = uploader.uploadVideo(extension, fileName, fileProvider, contentLength)
    }

    // Any polling failure is reported as a timed-out verdict
    private suspend fun pollExistingImageModeration(imgId: String): GenerationState {
        // Rejected and Flagged are not in this set, so those states keep the poll going instead of
        // returning.
        val terminalStates = setOf(GenerationState.Approved, GenerationState.Csam, GenerationState.TimedOut)
        return try {
            // Queries by an existing image ID. It maps the status inside fetch and returns the
            // state itself rather than throwing on a bad verdict.
            pollingManager.poll(
                key = "existingImageModeration",
                ids = setOf(imgId),
                fetch = {
                    graphqlClient.executeQuery(Android_GetInitImageModerationQuery(imgId))
                        .mapData(Android_GetInitImageModerationQuery.Data::class, null) { it.init_image_moderation.singleOrNull() }
                        .filterNotNull()
                        .first()
                        .checkStatus
                        .toGenerationState()
                },
                isDone = { it in terminalStates },
                shouldEmit = { it in terminalStates },
                config = PollingConfig(3, 1.seconds),
            ).first()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // From the returned value alone, callers cannot tell a failed poll from a real TimedOut
            // verdict.
            GenerationState.TimedOut
        }
    }

}
