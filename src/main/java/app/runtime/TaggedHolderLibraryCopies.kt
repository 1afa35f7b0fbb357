// Functions moved unchanged out of TaggedHolder.kt: decompiled library internals that nothing in the
// tree calls. Kept for reference; this file stays out of the build.

package app.runtime

import analytics.PurchaseKind
import analytics.SubmissionEvent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import animation.AnimationVector
import animation.Animations
import animation.FloatAnimationSpec
import animation.VectorizedAnimationSpec
import async.AsyncCalls
import checks.Preconditions
import com.android.billingclient.api.Purchase
import com.google.crypto.tink.internal.d_2
import com.google.crypto.tink.internal.f_2
import com.google.crypto.tink.internal.q_2
import com.google.crypto.tink.internal.r_2
import com.google.crypto.tink.internal.v_2
import com.google.crypto.tink.internal.w_2
import com.google.crypto.tink.internal.x_2
import com.google.crypto.tink.internal.y_2
import com.google.crypto.tink.internal.z_2
import com.launchdarkly.sdk.LDValue
import configs.DimensionsConfig
import decay.FlingDecaySpec
import emoji.MetadataList
import entitlement.Entitlement
import entitlement.EntitlementService
import events.DrmSessionEventListener
import events.EventDispatcher
import failureinfo.FailureInfo
import app.error2.AppException
import flags.FlagsProvider
import fling.FlingConstants
import fling.FlingSpline
import flows.FlowCalls
import geometry.Extent
import geometry.Point
import holders.MultiHolder
import io.sentry.util.network.NetworkBody
import java.io.IOException
import java.net.Socket
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Matcher
import java.util.zip.Inflater
import kotlin.reflect.KClass
import layout.LayoutCoordinates
import locks.LockObject
import logging.ExceptionLogger
import mac.HmacParameters
import mac.MacOption
import matching.MatchGroups
import matchvalues.GroupValuesList
import mediacheck.MediaCompressor
import mediacheck.MediaValidator
import mediasource.CompositeSource
import mediasource.LoadEventInfo
import mediasource.LoadEventListener
import mediasource.MediaLoadData
import mediasource.MediaPeriodId
import mediasource.TrackGroupArray
import mediastore.KeyValueStore
import mediastore.MediaStoreRepository
import mediastoretasks.MediaStoreInsertTask
import model.AttributeValue
import model.AttributeValues
import model.ModelConfiguration
import mutation.MutatePriority
import mutation.MutatorMutex
import omni.OmniModelConfiguration
import pgs.CueBuilder
import physics.FlingCalculator
import pointer.CancelDispatch
import pointer.DispatchToViewState
import pointer.MotionEventDispatch
import pointer.PointerEvent
import pointer.PointerEvents
import pointer.PointerInputChange
import pointer.PointerInteropFilter
import prefkeys.PreferenceKeys
import prefs.PreferencesSource
import purchases.PendingPurchases
import purchases.PlayBillingManager
import purchases.SessionCheck
import reconcile.Activation
import reconcile.OutcomeKind
import reconcile.PassResult
import reconcile.RefundAction
import reconcile.Revocation
import reconcile.SubscriptionOutcome
import reconcile.TopUpCounts
import registry.Registries
import reporting.ReportedError
import schemas.FetchSchemasTask
import schemas.SchemasRepository
import scopes.ScopeCalls
import scrolling.DeltaConsumer
import scrollscope.DeltaScope
import scrolltask.ScrollTask
import serialization.Serializer
import sink.SocketSink
import source.SocketSource
import state.States
import app.io.buffer.Sink
import streams.SocketStreams
import streams.Source
import submission.SubmitPurchasesTask
import subtitle.CuesWithTiming
import subtitle.OutputOptions
import subtitle.SubtitleParser
import text.Cue
import timber.log.Timber
import tracking.AnalyticsTracker
import upload.UploadRepository
import uploaderrors.MediaStoreUnavailable
import util.Consumer
import util.ParsableByteArray
import app.media5.Util

/**
 * Library code the decompiler left in TaggedHolder.kt that nothing in the tree calls, moved here
 * unchanged; it stays out of the build.
 */
object TaggedHolderLibraryCopies {
        @JvmStatic
        suspend fun saveToMediaStore(holder: TaggedHolder, mediaName: String): String {
            val uri: Uri?
            try {
                val repository = holder.fourth as MediaStoreRepository
                uri = AsyncCalls.withContextOf(
                    repository.dispatcher,
                    MediaStoreInsertTask(mediaName, repository, true, null, 1)
                ) as Uri?
            } catch (e: IOException) {
                throw AppException(FailureInfo(MediaStoreUnavailable), e)
            }
            // A null URI is reported the same way as an IOException from the insert.
            if (uri != null) {
                val uriString = uri.toString()
                if (uriString != null) {
                    return uriString
                }
            }
            throw AppException(FailureInfo(MediaStoreUnavailable))
        }

        @JvmStatic
        suspend fun createOmniConfig(holder: TaggedHolder, release: String): OmniModelConfiguration? {
            // Any failure is logged and returns null. Only a successful configuration is cached,
            // keyed by release.
            val configuration: OmniModelConfiguration? = try {
                holder.loadSchemas(release)
            } catch (e: Exception) {
                (holder.third as ExceptionLogger).log(ReportedError("Error creating omni config", e))
                null
            }
            if (configuration != null) {
                (holder.first as SchemasRepository).cachedConfig = Pair(release, configuration)
                Timber.a.a("Config cached: $release")
            }
            return configuration
        }

        @JvmStatic
        suspend fun readStoredText(holder: TaggedHolder): String {
            val preferences = holder.fourth as PreferencesSource
            val updates = (preferences.store as KeyValueStore).observe(PreferenceKeys.STORED_TEXT)
            val value = FlowCalls.firstValue(updates) as String?
            if (value != null) {
                // A missing value and an empty value both return "".
                val nonEmpty = if (value.length <= 0) null else value
                if (nonEmpty != null) {
                    return nonEmpty
                }
            }
            return ""
        }

        @JvmStatic
        suspend fun reconcileInChunks(
            holder: TaggedHolder,
            pending: PendingPurchases,
            isSessionCurrent: SessionCheck
        ): PassResult? {
            // One-time purchases share a bound of 100 items with the subscriptions and are sent at
            // most 50 per chunk. For example, 70 subscriptions leave 30 slots, so 120 one-time
            // purchases become 4 chunks of 30.
            val chunkSize = Math.min(50, 100 - pending.subscriptions.size)
            val oneTimePurchases = pending.oneTimePurchases
            // With no one-time purchases, or with 100 or more subscriptions (chunkSize <= 0), a
            // single empty chunk is sent so the subscriptions are still submitted.
            val chunks: List<List<*>> = if (!oneTimePurchases.isEmpty() && chunkSize > 0) {
                oneTimePurchases.chunked(chunkSize)
            } else {
                if (!oneTimePurchases.isEmpty()) {
                    Timber.a.i("OOAP subscription candidates fill the submission bound; top-ups wait for a later pass")
                }
                listOf(emptyList<Any?>())
            }

            var combined: PassResult? = null
            var index = 0
            while (index < chunks.size) {
                val chunkResult = holder.submitChunk(pending, chunks[index], isSessionCurrent, index == 0)
                val previous = combined
                val halt: Boolean
                if (chunkResult == null) {
                    // A failed or aborted chunk ends the pass. Earlier chunk results are kept but
                    // marked for retry. If the first chunk fails, the whole pass returns null.
                    combined = if (previous != null) PassResult.withRetry(previous) else null
                    halt = true
                } else {
                    val chunkSubscription = chunkResult.subscription
                    var merged: PassResult = chunkResult
                    if (previous != null) {
                        val previousSubscription = previous.subscription
                        // The earlier chunk's subscription outcome wins unless it reported nothing.
                        val chosen = if (previousSubscription.result != OutcomeKind.NONE) {
                            previousSubscription
                        } else {
                            chunkSubscription
                        }
                        // Merging ORs the retry flags and sums the subscription and top-up counts.
                        // The subscription outcome comes from the first chunk that reported
                        // something other than NONE.
                        val retry = previous.retry || chunkResult.retry
                        val count = previousSubscription.count + chunkSubscription.count
                        val subscription = SubscriptionOutcome(chosen.result, chosen.entitlement, chosen.refundAction, count)
                        val previousTopUps = previous.topUps
                        val chunkTopUps = chunkResult.topUps
                        val topUps = TopUpCounts(
                            previousTopUps.first + chunkTopUps.first,
                            previousTopUps.second + chunkTopUps.second,
                            previousTopUps.third + chunkTopUps.third,
                            previousTopUps.fourth + chunkTopUps.fourth
                        )
                        merged = PassResult(retry, subscription, topUps)
                    }
                    // A DEFERRED subscription outcome stops the remaining chunks and forces a
                    // retry on the merged result.
                    halt = chunkSubscription.result == OutcomeKind.DEFERRED
                    if (halt) {
                        if (chunks.lastIndex - index > 0) {
                            Timber.a.i("OOAP subscription reconciliation incomplete; halting remaining top-up chunks")
                        }
                        merged = PassResult.withRetry(merged)
                    }
                    combined = merged
                }
                index++
                if (halt) {
                    return combined
                }
            }
            return combined
        }

        @JvmStatic
        suspend fun resolveOutcome(holder: TaggedHolder, outcome: SubscriptionOutcome): Any? {
            return when (outcome.result) {
                OutcomeKind.ACTIVATED -> Activation(outcome.entitlement, outcome.count)

                OutcomeKind.REFUNDED -> when (outcome.refundAction) {
                    RefundAction.REVOKE -> Revocation(outcome.count)

                    // REFRESH re-reads the full entitlement. If the refresh fails, the Activation
                    // carries null data.
                    RefundAction.REFRESH -> {
                        val entitlement = holder.refreshEntitlement(false)
                        Activation(entitlement?.data, outcome.count)
                    }

                    else -> null
                }

                OutcomeKind.NONE, OutcomeKind.DEFERRED -> null
            }
        }
}
