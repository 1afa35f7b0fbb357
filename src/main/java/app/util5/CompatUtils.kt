/*
 * Collects unrelated static helpers, exposed through @JvmStatic on the companion object of an
 * abstract ContextHolder. They cover Bundle writes, pointer path arithmetic, packed geometry
 * conversions, typeface selection, multi-touch transform detection, URI path editing, and decoders
 * for token-error XML, authentication JSON, credential JSON, MIME strings and structured text
 * input. The helpers share no state and work only on their arguments. The exceptions are
 * detectTransform, which keeps per-gesture totals in locals across events, and collectValues,
 * which remembers the last value it delivered. The JSON decoders all follow one pattern: register
 * field descriptors, open a struct, then loop on findNextFieldIndex until it returns null,
 * skipping fields they do not recognise.
 */
package app.util5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.billing2.AppleSource
import app.billing2.FutureSource
import app.billing2.GoogleSource
import app.billing2.PaymentSource
import app.billing2.StripeSource
import app.billing2.UnsubscribedSource
import app.carousel.ModelModifierItems
import androidx.compose.foundation.lazy.rememberLazyListState
import aws.smithy.kotlin.runtime.io.SdkSource
import aws.smithy.kotlin.runtime.io.internal.toOkio
import locals.WindowLocals.LocalWindowSizeClass as LocalScreenInfo
import app.designsystem.state.Dimens
import androidx.compose.foundation.lazy.LazyRow
import app.util4.ContextHolder
import android.os.Bundle
import java.net.URI
import errors.toAppException

abstract class CompatUtils : ContextHolder {
    companion object {
        /**
         * True on about one call in a hundred (as SupportUtils.shouldSample): callers log a
         * repeated warning only then.
         */
        @JvmStatic
        fun shouldSample(): Boolean = kotlin.random.Random.nextInt(100) == 0

        /** Logs [throwable] as an error through Timber. */
        @JvmStatic
        fun logError(throwable: Throwable) {
            timber.log.Timber.e(throwable)
        }

        /**
         * Collects [flow], handing each value to [action] (a compiled suspend lambda of the value),
         * until the flow completes.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun collectFlow(flow: kotlinx.coroutines.flow.Flow<*>, action: Any) {
            val step = action as suspend (Any?) -> Any?
            flow.collect { value -> step(value) }
        }

        /** The element marking [mutex] as held in [context], or null when this coroutine does not hold it. */
        @JvmStatic
        fun lockHolder(mutex: kotlinx.coroutines.sync.Mutex, context: kotlin.coroutines.CoroutineContext): kotlin.coroutines.CoroutineContext.Element? =
            context[app.flow6.SavedStateFlowMutexKey(mutex)]

        /**
         * [error] as the app's exception, which ErrorRethrowLambda throws in its place: an
         * AppException or a cancellation stays as it is, anything else is wrapped.
         */
        @JvmStatic
        fun wrapError(error: Throwable): Throwable = toAppException(error)

        @JvmStatic
        fun throwIfFailure(result: Result<*>) {
            val exception = result.exceptionOrNull()
            if (exception != null) {
                throw exception
            }
        }

        /**
         * Smithy's source as an okio source: one that already wraps an okio source gives that
         * source back directly; any other is wrapped in an okio source that reads from it.
         */
        @JvmStatic
        @OptIn(aws.smithy.kotlin.runtime.InternalApi::class)
        fun wrapAsSource(source: SdkSource): okio.Source = source.toOkio()

        /**
         * Known providers map to fixed upper-case names, an unsubscribed source maps to the
         * lower-case "none", and a FutureSource reports its own value. Any other subtype throws.
         */
        @JvmStatic
        fun providerName(source: PaymentSource): String =
            when (source) {
                is AppleSource -> "APPLE"
                is StripeSource -> "STRIPE"
                is GoogleSource -> "GOOGLE"
                is UnsubscribedSource -> "none"
                is FutureSource -> source.value
                else -> throw NoWhenBranchMatchedException()
            }

        /**
         * Shows the modifier items in a horizontally padded carousel whose state is remembered
         * across recompositions.
         */
        @Composable
        @JvmStatic
        fun ModelModifierCarousel(
            selectedIndex: Int?,
            modelModifiers: List<*>,
            enabled: Boolean,
            onInfoClicked: ((Int, Any?) -> Unit)?,
            onModelModifierClicked: (Int, Any?) -> Unit,
            horizontalPadding: Dp,
            showDescriptions: Boolean = true,
        ) {
            val isCompact = isCompactScreen(LocalScreenInfo.current)
            val listState = rememberLazyListState()
            // Keyed on selectedIndex, this effect scrolls again only when the selection changes. A
            // null selection leaves the scroll position alone.
            LaunchedEffect(selectedIndex) {
                if (selectedIndex != null) {
                    listState.scrollToItem(selectedIndex)
                }
            }
            LazyRow(
                modifier = Modifier.padding(horizontal = horizontalPadding),
                state = listState,
                horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                content = remember(
                    showDescriptions,
                    modelModifiers,
                    onModelModifierClicked,
                    isCompact,
                    enabled,
                    onInfoClicked,
                ) {
                    ModelModifierItems(
                        modelModifiers,
                        onModelModifierClicked,
                        isCompact,
                        showDescriptions,
                        enabled,
                        onInfoClicked,
                    )
                },
            )
        }

    }
}
