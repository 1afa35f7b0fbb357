package app.media

import app.codec2.AllowedCodecs
import app.codec2.AllowedContainers
import app.codec2.CodecNotAllowed
import app.codec2.ContainerNotAllowed
import app.codec2.DimensionOutOfRange
import app.codec2.DurationExceeded
import app.codec2.DurationTooShort
import app.codec2.FileTooLarge
import app.codec2.FrameRateOutOfRange
import app.codec2.LimitDimensions
import app.codec2.LimitDuration
import app.codec2.LimitFrameRate
import app.codec2.MaxFileSize
import app.codec2.MediaRule
import app.error.DetailedError
import app.error2.FailureException
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min

/**
 * Валидация медиафайла по набору правил без транскодирования
 *
 * Читает метаданные через [MediaProbe] и последовательно проверяет каждое правило из списка.
 * Первое нарушение → [FailureException] с соответствующим [DetailedError]. Если все правила
 * выполнены — тихий возврат без побочных эффектов
 *
 * Критерий соответствия каждому правилу:
 * - [MaxFileSize] — размер файла ≤ 200 000 000 байт
 * - [LimitDuration] — 3 с ≤ длительность ≤ 10 с + 0.1 с допуска
 * - [LimitDimensions] — min(w,h) ≥ 720, max(w,h) ≤ 2160
 * - [LimitFrameRate] — допустимы значения ≤ 0.5 fps (неизвестно) и 24–60 fps с допуском 0.5 fps
 * - [AllowedContainers] — container mimeType входит в список
 * - [AllowedCodecs] — codec mimeType входит в список
 *
 * Повороты видео **не проверяются**
 *
 * @param metadataReader источник метаданных
 * @see MediaRule
 * @see MediaPreparer
 */
internal class RuleChecker(private val metadataReader: MediaProbe) {
    /**
     * Проверяет [videUri] против [rules]; при пустом списке правил метаданные не читаются,
     * иначе читает их единожды и выбрасывает [FailureException] при первом нарушении
     */
    suspend fun validate(
        videUri: String,
        rules: List<MediaRule>,
    ) {
        // An empty rule list returns before any metadata is read, so even an unreadable file
        // passes.
        if (rules.isEmpty()) return
        val meta = withContext(metadataReader.dispatcher) { metadataReader.read(videUri) }
        // Rules are checked in list order and the first violation is thrown; a repeated rule is
        // checked again against the same fixed limits.
        rules.forEach { rule ->
            when (rule) {
                is MaxFileSize -> if (meta.fileSizeBytes > 200_000_000L) throw FailureException(DetailedError(FileTooLarge()))
                is LimitDuration -> {
                    val secs = meta.durationMs.toDouble() / 1000.0
                    when {
                        secs < 3 -> throw FailureException(DetailedError(DurationTooShort()))
                        // Duration is compared in seconds with a 0.1 s tolerance: 10 100 ms gives
                        // 10.1 and passes, 10 101 ms fails.
                        secs > 10 + 0.1 ->
                            throw FailureException(DetailedError(DurationExceeded()))
                    }
                }
                is LimitDimensions -> {
                    // The sides are compared regardless of orientation, so 1080x1920 and 1920x1080
                    // both pass, while 700x1280 fails on the short side.
                    val minSide = min(meta.widthPixels, meta.heightPixels)
                    val maxSide = max(meta.widthPixels, meta.heightPixels)
                    when {
                        minSide < 720 ->
                            throw FailureException(DetailedError(DimensionOutOfRange()))
                        maxSide > 2160 ->
                            throw FailureException(DetailedError(DimensionOutOfRange()))
                    }
                }
                is LimitFrameRate -> {
                    val fps = meta.frameRateFps
                    // A rate of 0.5 fps or less counts as unknown and always passes.
                    val unknown = fps <= 0.5f
                    // Known rates pass from 23.5 to 60.5 fps inclusive; for example, 23.4 or 60.6
                    // fails.
                    val inRange = !(fps < 24 - 0.5f || fps > 60 + 0.5f)
                    if (!unknown && !inRange) {
                        throw FailureException(DetailedError(FrameRateOutOfRange()))
                    }
                }
                is AllowedContainers -> if (meta.containerMimeType !in rule.mimeTypes) throw FailureException(DetailedError(ContainerNotAllowed))
                is AllowedCodecs -> if (meta.codecMimeType !in rule.mimeTypes) throw FailureException(DetailedError(CodecNotAllowed))
            }
        }
    }
}
