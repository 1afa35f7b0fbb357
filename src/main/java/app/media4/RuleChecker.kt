/*
 * Checks a media file against a list of rules. It reads the metadata once on the probe's own
 * dispatcher, then tests each rule in list order. The first rule that fails throws an AppException
 * wrapping the matching error, so later rules are not checked. If none fail, the call returns
 * normally.
 */
package app.media4

import app.error.DetailedError
import app.media.MediaProbe
import app.error2.AppException
import app.media.rules.AllowedCodecs
import app.media.rules.AllowedContainers
import app.media.rules.CodecNotAllowed
import app.media.rules.ContainerNotAllowed
import app.media.rules.DimensionOutOfRange
import app.media.rules.DurationExceeded
import app.media.rules.DurationTooShort
import app.media.rules.FileTooLarge
import app.media.rules.FrameRateOutOfRange
import app.media.rules.LimitDimensions
import app.media.rules.LimitDuration
import app.media.rules.LimitFrameRate
import app.media.rules.MaxFileSize
import app.media.rules.Rule
import kotlinx.coroutines.withContext

class RuleChecker(
    private val metadataReader: MediaProbe,
) {
    suspend fun validateRules(
        path: String,
        rules: List<Rule>,
    ) {
        // With no rules, the file is never read.
        if (rules.isEmpty()) return

        val metadata =
            withContext(metadataReader.dispatcher) {
                metadataReader.read(path)
            }

        rules.forEach { rule ->
            when (rule) {
                is MaxFileSize -> {
                    // The 200,000,000-byte limit is fixed here and not taken from the rule.
                    if (metadata.fileSizeBytes > 200_000_000L) {
                        throw AppException(DetailedError(FileTooLarge()))
                    }
                }

                is LimitDuration -> {
                    val durationSeconds = metadata.durationMs / 1000.0
                    val minDuration = 3
                    // Accepted length is 3 to 10.1 seconds inclusive: 10,050 ms gives 10.05 s and
                    // passes, 10,200 ms fails as too long, and 2,999 ms fails as too short.
                    val maxDuration = 10 + 0.1
                    if (durationSeconds < minDuration) {
                        throw AppException(DetailedError(DurationTooShort()))
                    }
                    if (durationSeconds > maxDuration) {
                        throw AppException(DetailedError(DurationExceeded()))
                    }
                }

                is LimitDimensions -> {
                    val minSide = minOf(metadata.widthPixels, metadata.heightPixels)
                    val maxSide = maxOf(metadata.widthPixels, metadata.heightPixels)
                    // Orientation does not matter, so 1080x1920 and 1920x1080 both pass, while
                    // 640x1280 fails on its short side.
                    if (minSide < 720 || maxSide > 2160) {
                        throw AppException(DetailedError(DimensionOutOfRange()))
                    }
                }

                is LimitFrameRate -> {
                    val fps = metadata.frameRateFps
                    val min = 24
                    val max = 60

                    // A rate of 0.5 or less skips the check. Otherwise 23.5 to 60.5 passes, so
                    // 23.9 passes and 61 fails.
                    if (fps > 0.5f && (fps < min - 0.5f || fps > max + 0.5f)) {
                        throw AppException(DetailedError(FrameRateOutOfRange()))
                    }
                }

                is AllowedContainers -> {
                    // The allowed lists come from the rule itself, and a value not in them fails.
                    if (metadata.containerMimeType !in rule.mimeTypes) {
                        throw AppException(DetailedError(ContainerNotAllowed))
                    }
                }

                is AllowedCodecs -> {
                    if (metadata.codecMimeType !in rule.mimeTypes) {
                        throw AppException(DetailedError(CodecNotAllowed))
                    }
                }
            }
        }
    }
}
