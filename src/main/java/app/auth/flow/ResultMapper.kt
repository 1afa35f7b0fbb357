/*
 * Packs many one-argument functions into one class. The kind set at construction selects a branch,
 * and invoke casts p1 to the type that branch needs, so a mismatched argument throws
 * ClassCastException. Branches variously return the cast value unchanged, set options on a builder
 * and return Unit, convert between Offset and FloatSize, or clean up strings.
 */
package app.auth.flow

import ai.leonardo.core.data.graphql.Android_CheckUploadForGenerationsMutation
import ai.leonardo.core.data.graphql.Android_CreateCheckImageMutation
import ai.leonardo.core.data.graphql.Android_DeleteGenerationMutation
import ai.leonardo.core.data.graphql.Android_DeleteInitImageMutation
import ai.leonardo.core.data.graphql.Android_DeleteUploadedMediaMutation
import ai.leonardo.core.data.graphql.Android_GenerateMutation
import ai.leonardo.core.data.graphql.Android_GetCustomModelsQuery
import ai.leonardo.core.data.graphql.Android_GetElementsQuery
import ai.leonardo.core.data.graphql.Android_GetInitImageModerationQuery
import ai.leonardo.core.data.graphql.Android_GetInitImageSourceQuery
import ai.leonardo.core.data.graphql.Android_GetUploadedMediaSourceQuery
import ai.leonardo.core.data.graphql.Android_GetUploadedVideosQuery
import ai.leonardo.core.data.graphql.Android_GetUserUploadsQuery
import ai.leonardo.core.data.graphql.Android_ModerationReviewMutation
import ai.leonardo.core.data.graphql.Android_UploadImageMutation
import app.billing.flows.FloatSize
import app.scheduler.pairFromDecoded
import app.tokens.ui.SocialProvider
import androidx.navigation.NavOptionsBuilder
import app.geometry.Offset
import app.sizing.DensityScopeHolder
import app.sizing.Unspecified
import app.text.Patterns
import java.util.Locale
import kotlinx.serialization.json.JsonBuilder
import app.decoding.ExistingEntry
import app.decoding.PairDecoder

class ResultMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Branches 0–2 only check the argument's type and return Unit.
        0 -> {
            p1 as String; Unit
        }

        1 -> {
            p1 as FocusedField; Unit
        }

        2 -> {
            p1 as SocialProvider; Unit
        }

        // Makes navigation reuse a destination already on top instead of stacking a copy.
        3 -> {
            (p1 as NavOptionsBuilder).launchSingleTop = true; Unit
        }

        // Branches 4–8 and 10–19 cast a GraphQL Data result and return it unchanged.
        4 -> (p1 as Android_DeleteGenerationMutation.Data)
        5 -> (p1 as Android_GenerateMutation.Data)
        6 -> (p1 as Android_GetCustomModelsQuery.Data)
        7 -> (p1 as Android_GetElementsQuery.Data)
        8 -> (p1 as Android_ModerationReviewMutation.Data)
        9 -> {
            (p1 as JsonBuilder).ignoreUnknownKeys = true; Unit
        }

        10 -> (p1 as Android_UploadImageMutation.Data)
        11 -> (p1 as Android_GetInitImageSourceQuery.Data)
        12 -> (p1 as Android_CheckUploadForGenerationsMutation.Data)
        13 -> (p1 as Android_CreateCheckImageMutation.Data)
        14 -> (p1 as Android_DeleteInitImageMutation.Data)
        15 -> (p1 as Android_DeleteUploadedMediaMutation.Data)
        16 -> (p1 as Android_GetUserUploadsQuery.Data)
        17 -> (p1 as Android_GetUploadedVideosQuery.Data)
        18 -> (p1 as Android_GetInitImageModerationQuery.Data)
        19 -> (p1 as Android_GetUploadedMediaSourceQuery.Data)
        // Lenient JSON settings: unknown keys are skipped, default values are written, and invalid
        // input values are coerced to defaults.
        20 -> {
            p1 as JsonBuilder
            p1.ignoreUnknownKeys = true
            p1.encodeDefaults = true
            p1.coerceInputValues = true
            Unit
        }

        // The high 32 bits hold the width's float bits and the low 32 bits hold the height's.
        21 -> {
            // Both halves NaN marks an unspecified offset
            p1 as Offset; if ((p1.packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L) {
            FloatSize(
                Float.fromBits((p1.packedValue shr 32).toInt()),
                Float.fromBits((p1.packedValue and 0xffffffffL).toInt())
            )
        } else Unspecified
        }

        22 -> {
            // This is the inverse of branch 21: width's raw bits go to the high half and height's
            // to the low half, so FloatSize(1f, 2f) round-trips unchanged.
            p1 as FloatSize; Offset(packedValue = 0L or ((0x00000000FFFFFFFFL and p1.width.toRawBits().toLong()) shl 32) or ((0x00000000FFFFFFFFL and p1.height.toRawBits().toLong()) shl 0))
        }

        23 -> DensityScopeHolder(p1 as Long)
        // Checks that the argument is a String and always returns true.
        24 -> {
            p1 as String; true
        }

        // Builds a pair from the entry's key through the default PairDecoder; branch 26 returns
        // the entry itself.
        25 -> pairFromDecoded(
            decoder = PairDecoder.Default,
            decoded = (p1 as ExistingEntry).key
        )

        26 -> (p1 as ExistingEntry)
        // Each match becomes one space and then the ends are trimmed, so " a\tb " gives "a b".
        27 -> Patterns.whitespace.replace(p1 as String, " ").trim()
        28 -> (p1 as String).trim()
        else -> {
            // Any other kind expects a map entry with a String key, lowercased with Locale.ROOT so
            // the result doesn't depend on device locale; "Content-Type" becomes "content-type".
            p1 as Map.Entry<*, *>
            Pair((p1.key as String).lowercase(Locale.ROOT), p1.value)
        }
    }
}
