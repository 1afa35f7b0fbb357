/*
 * Turns an ElementFragment into an ElementDomain and collects a list of problems with its image
 * URL, video URL and weight fields. The result is null only when weightMin or weightMax is
 * missing. Every other problem is reported and the element is still built, so a null imageUrl or
 * an odd weight can reach the domain model. The problems are gathered in one builder and written
 * as a single Timber warning at the end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lora

import ai.leonardo.core.data.graphql.fragment.ElementFragment
import android.net.Uri
import ai.leonardo.style.ModelVersion
import ai.leonardo.style.ModelResolver
import app.config.ImageSize
import io.sentry.config.a_2
import kotlin.math.abs
import app.domain.models.ElementDomain
import config.BuildFlags as SharedHelpers
import timber.log.Timber

/**
 * The element check that the response mapper calls; the other helpers that R8 merged into this
 * class, which nothing in the tree calls, moved unchanged to TextUtils2LibraryCopies.kt.
 */
abstract class TextUtils2 {
    companion object {
        @JvmStatic
        fun toValidatedElement(
            elementFragment: ElementFragment,
            checkVideoUrl: Boolean,
        ): ElementDomain? {
            // Each problem adds one "\n- ..." line here. The text is only logged and never decides
            // whether an element is returned.
            val sb = StringBuilder()
            val urlImage: String? = elementFragment.urlImage
            var element: ElementDomain? = null
            // imageUrl is null when urlImage is missing, when parsing gives null, or when a_2.E
            // with ImageSize.Medium returns null.
            val imageUrl: String? = if (urlImage != null) {
                val uri: Uri? = Uri.parse(urlImage)
                if (uri != null) a_2.E(uri, ImageSize.Medium) else null
            } else {
                null
            }
            if (imageUrl == null) {
                sb.append("\n- invalid urlImage")
            }
            // A missing videoUrl is only checked when checkVideoUrl is set, and even then it is
            // only logged.
            if (checkVideoUrl && elementFragment.videoUrl == null) {
                sb.append("\n- invalid videoUrl")
            }

            val lowerWeightSlider: Double? = elementFragment.weightMin
            val upperWeightSlider: Double? = elementFragment.weightMax
            val defaultWeight: Double? = elementFragment.weightDefault

            // Inverted or equal bounds give min. A span of at least 0.01 gives the default, or
            // else the rounded midpoint. A narrower span gives min. A missing bound gives null.
            val weight: Double?
            if (lowerWeightSlider != null && upperWeightSlider != null) {
                if (lowerWeightSlider >= upperWeightSlider) {
                    sb.append("\n- inverted weight range: $lowerWeightSlider >= $upperWeightSlider")
                    weight = lowerWeightSlider
                } else if (!(abs(lowerWeightSlider - upperWeightSlider) < 0.01)) {
                    if (defaultWeight == null ||
                        !(lowerWeightSlider <= defaultWeight && defaultWeight <= upperWeightSlider)
                    ) {
                        sb.append("\n- invalid weightDefault: $defaultWeight, $lowerWeightSlider..$upperWeightSlider")
                    }
                    weight = if (defaultWeight != null) {
                        defaultWeight
                    } else {
                        // Midpoint rounded to one decimal place
                        Math.rint((upperWeightSlider + lowerWeightSlider) / 2.0 * 10.0) / 10.0
                    }
                } else {
                    sb.append("\n- invalid step range(0.01): $lowerWeightSlider and $upperWeightSlider ")
                    weight = lowerWeightSlider
                }
            } else {
                if (lowerWeightSlider == null) {
                    sb.append("\n- invalid weightMin")
                }
                if (upperWeightSlider == null) {
                    sb.append("\n- invalid weightMax")
                }
                weight = null
            }
            // A non-null weight already implies both bounds are set.
            if (weight != null && lowerWeightSlider != null && upperWeightSlider != null) {
                val modelVersion: ModelVersion = ModelResolver.forVersion(elementFragment.baseModel)
                element = ElementDomain(
                    elementFragment.akUUID,
                    modelVersion,
                    elementFragment.name,
                    imageUrl,
                    weight,
                    upperWeightSlider,
                    lowerWeightSlider,
                    emptySet(),
                    elementFragment.description,
                    elementFragment.videoUrl
                )
            }
            if (sb.length > 0 && SharedHelpers.isLoggingEnabled()) {
                // The prefix only labels the log line as a motion-control or a plain element
                // check.
                val str: String = if (checkVideoUrl) "MotionControl" else "Element"
                Timber.w(
                    str + " " + elementFragment.akUUID + " \"" + elementFragment.name + "\" has invalid fields: " + sb
                )
                sb.setLength(0)
            }

            return element
        }
    }
}
