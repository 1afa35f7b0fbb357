package app.media

import android.content.Context
import android.net.Uri
import app.codec2.AllowedCodecs
import app.codec2.AllowedContainers
import app.codec2.CodecNotAllowed
import app.codec2.ContainerNotAllowed
import app.codec2.DimensionOutOfRange
import app.codec2.DurationExceeded
import app.codec2.DurationTooShort
import app.codec2.FrameRateOutOfRange
import app.codec2.LimitDimensions
import app.codec2.LimitDuration
import app.codec2.LimitFrameRate
import app.codec2.MaxFileSize
import app.codec2.MediaReadFailure
import app.codec2.MediaRule
import app.error.DetailedError
import app.error2.FailureException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.math.max
import kotlin.math.min

/**
 * Подготовка видеофайла к загрузке по набору правил
 *
 * Последовательность операций:
 * 1. Чтение метаданных через [MediaProbe]
 * 2. Определение нужного действия через [decide]
 * 3. Если транскодирование не нужно → возвращаем исходный URI
 * 4. Создание временного файла в [Context.getCacheDir]
 * 5. Транскодирование ([VideoTranscoder.transcode])
 * 6. Возврат [Uri.fromFile] временного файла
 *
 * **Исключения:** нарушение правил → [FailureException] с соответствующей ошибкой;
 * сбой при создании временного файла или транскодировании → [FailureException] с
 * [MediaReadFailure], исходное исключение передаётся как причина, временный файл удаляется
 *
 * @param context          контекст для cacheDir
 * @param metadataReader   чтение метаданных
 * @param transcoder       транскодирование видео
 * @param dispatcher       диспетчер для работы с файлами
 * @see MediaProbe
 * @see VideoTranscoder
 */
internal class MediaPreparer(
    private val context: Context,
    private val metadataReader: MediaProbe,
    private val transcoder: VideoTranscoder,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Проверяет медиафайл по правилам и при необходимости перекодирует его
     *
     * @param uri   URI медиафайла
     * @param rules набор правил [MediaRule]
     * @return оригинальный [uri] или file:// URI транскодированного файла
     * @see decide
     * @see VideoTranscoder
     */
    suspend fun prepare(
        uri: String,
        rules: List<MediaRule>,
    ): String {
        // The read happens outside the try block, so its failures are not wrapped in
        // MediaReadFailure.
        val metadata =
            withContext(metadataReader.dispatcher) { metadataReader.read(uri) }
        // All failure checks run before any transcode trigger, so an oversized file that is also
        // too short fails instead of being transcoded.
        when (val d = decide(metadata, rules)) {
            MediaPrepDecision.Accepted -> return uri
            is MediaPrepDecision.Failure -> throw FailureException(DetailedError(d.error))
            MediaPrepDecision.Transcode -> Unit
        }
        var outputFile: File? = null
        // The output is deleted only when transcoding did not finish, because on success the
        // returned URI points to it.
        var success = false
        try {
            val file = withContext(dispatcher) {
                // The mkdirs result is ignored; if the directory is missing, createTempFile throws
                // and the error is wrapped below.
                val dir = java.io.File(context.cacheDir, "transcoded_ads").also { it.mkdirs() }
                // deleteOnExit is a fallback for files that are neither deleted in finally nor
                // removed by the caller.
                java.io.File.createTempFile("prep_", ".mp4", dir).also { it.deleteOnExit() }
            }
            outputFile = file
            transcoder.transcode(uri, file, metadata, rules)
            success = true
            return Uri.fromFile(file).toString()
        } catch (e: CancellationException) {
            throw e
        } catch (e: FailureException) {
            throw e
        } catch (e: Exception) {
            throw FailureException(DetailedError(MediaReadFailure), e)
        } finally {
            if (!success && outputFile != null) outputFile.delete()
        }
    }

    /**
     * Решение о дальнейшей обработке видео по метаданным и правилам
     *
     * Отказ:
     * 1. [LimitDuration] — длительность < 3 с или > 10 с + 0.1 с
     * 2. [LimitDimensions] — минимальная сторона < 720
     * 3. [LimitFrameRate] — частота кадров известна (> 0.5 fps) и ниже 23.5 fps
     * 4. [AllowedContainers] — container mimeType не входит в список
     * 5. [AllowedCodecs] — codec mimeType не входит в список
     *
     * Транскодирование: файл больше 200 000 000 байт при [MaxFileSize], максимальная сторона > 2160
     * при [LimitDimensions], частота кадров > 60.5 fps или в диапазоне 23.5–24 fps при [LimitFrameRate],
     * поворот на 90 или 270 градусов. Иначе файл принимается как есть
     *
     * @param metadata метаданные видео
     * @param rules    набор [MediaRule]
     * @return [MediaPrepDecision.Accepted] | [MediaPrepDecision.Transcode] | [MediaPrepDecision.Failure]
     */
    private fun decide(
        metadata: VideoMetadata,
        rules: List<MediaRule>,
    ): MediaPrepDecision {
        // Only the first rule of each type counts. The file limit is always 200 000 000 bytes,
        // whatever the MaxFileSize rule holds.
        val maxFileSize = rules.filterIsInstance<MaxFileSize>().firstOrNull()
        val maxFileBytes = if (maxFileSize != null) 200_000_000L else null
        val limitDuration = rules.filterIsInstance<LimitDuration>().firstOrNull()
        val limitDimensions = rules.filterIsInstance<LimitDimensions>().firstOrNull()
        val limitFrameRate = rules.filterIsInstance<LimitFrameRate>().firstOrNull()
        val allowedContainers = rules.filterIsInstance<AllowedContainers>().firstOrNull()
        val allowedCodecs = rules.filterIsInstance<AllowedCodecs>().firstOrNull()
        val durationSec = metadata.durationMs.toDouble() / 1000.0
        val minSide = min(metadata.widthPixels, metadata.heightPixels)
        val maxSide = max(metadata.widthPixels, metadata.heightPixels)
        val fps = metadata.frameRateFps
        if (limitDuration != null) {
            when {
                durationSec < 3 -> return MediaPrepDecision.Failure(DurationTooShort())
                durationSec > 10 + 0.1 ->
                    return MediaPrepDecision.Failure(DurationExceeded())
            }
        }
        // The short side fails below 720, but a long side over 2160 only triggers a transcode:
        // 720x3840 is transcoded, while 700x1000 fails.
        if (limitDimensions != null && minSide < 720) return MediaPrepDecision.Failure(DimensionOutOfRange())
        // As in RuleChecker, 0.5 fps or less counts as unknown and neither fails nor triggers a
        // transcode.
        if (limitFrameRate != null && fps > 0.5f && fps < 24 - 0.5f) {
            return MediaPrepDecision.Failure(FrameRateOutOfRange())
        }
        if (allowedContainers != null && metadata.containerMimeType !in allowedContainers.mimeTypes) {
            return MediaPrepDecision.Failure(ContainerNotAllowed)
        }
        if (allowedCodecs != null && metadata.codecMimeType !in allowedCodecs.mimeTypes) {
            return MediaPrepDecision.Failure(CodecNotAllowed)
        }
        return when {
            maxFileBytes != null && metadata.fileSizeBytes > maxFileBytes -> MediaPrepDecision.Transcode
            limitDimensions != null && maxSide > 2160 -> MediaPrepDecision.Transcode
            limitFrameRate != null && fps > 60 + 0.5f -> MediaPrepDecision.Transcode
            // 23.5–24 fps проходит по допуску, но всё равно перекодируется
            limitFrameRate != null && fps > 0.5f && fps >= 24 - 0.5f && fps < 24 -> MediaPrepDecision.Transcode
            // Rotation triggers a transcode even when no rule is given.
            metadata.rotationDegrees == 90 || metadata.rotationDegrees == 270 -> MediaPrepDecision.Transcode
            else -> MediaPrepDecision.Accepted
        }
    }
}
