/*
 * Checks an element fetched from the API (a LoRA or a motion control) and turns it into an element
 * model, logging a sampled warning for each bad field. Callers reach it as
 * ComposeHelpers.validateElement.
 */
package app.util3

import ai.leonardo.core.data.graphql.fragment.ElementFragment
import android.net.Uri
import ai.leonardo.style.ModelResolver
import app.domain.models.ElementDomain
import app.util5.CompatUtils
import app.util5.ImageUrls
import config.ImageSize
import kotlin.math.abs
import kotlin.math.round
import timber.log.Timber

/**
 * Turns a fetched element into an element model and collects a warning for each bad field. It
 * returns null only when `weightMin` or `weightMax` is missing. A missing image or video URL
 * produces a warning but still yields a result.
 */
fun ComposeHelpers.Companion.validateElement(
    dsl: ElementFragment,
    isVideo:Boolean
): ElementDomain? {
    val warnings = StringBuilder()
    var urlImageUri = dsl.urlImage?.let { Uri.parse(it) }
    val urlThumb: String? = urlImageUri?.let { ImageUrls.toUri(it, ImageSize.Medium) }
    if (urlThumb == null) {
        warnings.append("\n- invalid urlImage")
    }
    if (isVideo){
        if (dsl.videoUrl == null) {
            warnings.append("\n- invalid videoUrl")
        }
    }
    val minWeight: Double? = dsl.weightMin
    val maxWeight: Double? = dsl.weightMax
    val defaultWeight: Double? = dsl.weightDefault
    var weight: Double? = defaultWeight
    // A missing bound leaves `weight` at the default, but the result check below then returns null
    // anyway.
    if (minWeight == null || maxWeight == null) {
        if (minWeight == null) {
            warnings.append("\n- invalid weightMin")
        }
        if (maxWeight == null) {
            warnings.append("\n- invalid weightMax")
        }
    } else if (minWeight >= maxWeight) {
        warnings.append("\n- inverted weight range: $minWeight >= $maxWeight")
        weight = minWeight
    } else if (abs(minWeight - maxWeight) < 0.01) {
        warnings.append("\n- invalid step range(0.01): $minWeight and $maxWeight ")
        weight = minWeight
    } else {
        // A default that lies outside the range gets a warning but is kept as the weight. Only a
        // missing default is replaced.
        if (defaultWeight == null || !(minWeight <= defaultWeight && defaultWeight <= maxWeight)) {
            warnings.append("\n- invalid weightDefault: $defaultWeight, $minWeight..$maxWeight")
        }
        if (defaultWeight == null) {
            val defaultValue: Double = (maxWeight + minWeight) / 2.0
            // The midpoint is rounded to one decimal, and `round` sends ties to the even integer.
            // For example, min 0.0 and max 1.5 give 0.75, then 7.5, then 8, so the weight is 0.8.
            weight = round(defaultValue * 10.0) / 10.0
        }
    }
    val ret: ElementDomain? =
        if (weight!=null && minWeight!=null && maxWeight!=null) {
            ElementDomain(
                akUUID = dsl.akUUID,
                sdVersion = ModelResolver.forVersion(dsl.baseModel),
                name = dsl.name,
                urlImage = urlThumb,
                selectedWeight = weight,
                weightMax = maxWeight,
                weightMin = minWeight,
                incompatibilities = emptySet(),
                description = dsl.description,
                videoUrl =dsl.videoUrl
            )
        } else null
    // Warnings are logged only when `CompatUtils.shouldSample()` allows it, which limits repeated
    // reports. The buffer is cleared afterwards.
    if (warnings.isNotEmpty() && CompatUtils.shouldSample()) {
        val type =if (isVideo) "MotionControl" else "Element"
        Timber.w("$type ${dsl.akUUID} \"${dsl.name}\" has invalid fields: $warnings")
        warnings.setLength(0)
    }
    return ret
}
