/*
 * Runs one deferred action, chosen by an integer kind, on whatever thread or executor calls run.
 * The untyped owner and arg fields are cast inside the matching branch, so each caller must pair a
 * kind with the owner and argument types that branch expects. A mismatch only shows up as a
 * ClassCastException when run is called. Kinds 0 to 12 forward to static helpers of credential
 * controllers. Kinds 13 to 21 act on lifecycle, in-app message view, listener and export state,
 * and the rest settle a result as a failure, a cancellation or a completed value.
 */
package androidx.credentials.playservices.controllers.identityauth.beginsignin

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView

import androidx.credentials.playservices.b_2
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController

import auth.IntentError
import auth.PublicKeyError
import auth.RequestError

import collect.FrozenList
import collect.ListBuilder

import com.amplifyframework.core.Amplify
import com.amplifyframework.core.category.Category
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$open$2`
import com.braze.ui.inappmessage.InAppMessageWebViewPauseCoordinator
import com.launchdarkly.sdk.android.c0_2
import com.launchdarkly.sdk.android.o_2
import com.launchdarkly.sdk.android.q0_2
import com.launchdarkly.sdk.android.t_2

import credential.CreateResult
import credential.CredentialResult
import app.activityresult.ResultCallback

import events.EventSink

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

import kotlin.jvm.internal.w_2

import lifecycle.HostObserver
import lifecycle.HostTask
import lifecycle.LifecycleHost

import media.ClippingSpec
import media.Outcome

import mediautil.Checks
import mediautil.MediaError
import mediautil.TaskHandler
import mediautil.TimeUnits
import mediautil.ValuePair

import player.PlayerSession

import session.BinderRunnable
import session.ConnectTask
import session.ServiceBinder
import session.SessionController

import state.StateUpdate

import status.StatusInfo

import transform.EditedItem
import transform.ExportCallback
import transform.ExportResult
import transform.Exporter
import transform.ItemSequence
import transform.Pipeline

public class ControllerRunnable(
    public val kind: Int,
    public val owner: Any,
    public val arg: Any
) : Runnable {

    /**
     * Shortcut for kind 27: running it fails the controller's result with the given exception.
     */
    public constructor(owner: SessionController, error: Exception, ignored: Long) : this(27, owner, error)

    override fun run() {
        // Each branch reads owner and arg as the types it casts them to. Kinds 0 to 12 only
        // forward the pair to a controller's static helper, leaving every effect to that helper.
        when (kind) {
            0 -> CredentialProviderBeginSignInController.`$r8$lambda$_RaDe6ZUbrDHSJWX8gfn1FerUD0`(
                owner as CredentialProviderBeginSignInController,
                arg as RequestError
            )

            1 -> CredentialProviderBeginSignInController.`$r8$lambda$7zoW7PVK_eq8WIYlTX7GtGZEz6c`(
                owner as CredentialProviderBeginSignInController,
                arg as CredentialResult
            )

            2 -> CredentialProviderBeginSignInController.`$r8$lambda$bX94tmVfw35tJWeqEKGAQZzZkaQ`(
                owner as CredentialProviderBeginSignInController,
                arg as w_2
            )

            3 -> CredentialProviderCreatePasswordController.`$r8$lambda$Ouy92hLAUwNAoROWelNBYm7ZzyE`(
                owner as CredentialProviderCreatePasswordController,
                arg as CreateResult
            )

            4 -> CredentialProviderCreatePublicKeyCredentialController.`$r8$lambda$JQpD973YytEMzThng4Yv_N47YvY`(
                owner as CredentialProviderCreatePublicKeyCredentialController,
                arg as CreateResult
            )

            5 -> CredentialProviderGetSignInIntentController.`$r8$lambda$jigFRmIFm0Qy9WlfkuNIm3MbEEk`(
                owner as CredentialProviderGetSignInIntentController,
                arg as RequestError
            )

            6 -> CredentialProviderGetSignInIntentController.`$r8$lambda$fNn2sods0o4EhIetJSRAYQ11CJQ`(
                owner as CredentialProviderGetSignInIntentController,
                arg as w_2
            )

            7 -> CredentialProviderGetSignInIntentController.`$r8$lambda$qynShnDH1EKYkeaXnveY_I0znos`(
                owner as CredentialProviderGetSignInIntentController,
                arg as CredentialResult
            )

            8 -> CredentialProviderGetSignInIntentController.`$r8$lambda$Cmnu7D1xBd3C_XXquA4NODPoz0k`(
                owner as CredentialProviderGetSignInIntentController,
                arg as IntentError
            )

            9 -> CreateDigitalCredentialController.`$r8$lambda$274CEehyqW22xyQS_KeKm1ZXMUE`(
                owner as CreateDigitalCredentialController,
                arg as CreateResult
            )

            10 -> CreatePasswordCredentialController.`$r8$lambda$XIRfo0sGk007R50jaDwwyr4p0aU`(
                owner as CreatePasswordCredentialController,
                arg as CreateResult
            )

            // Unlike the other controller kinds, kind 11 passes the owner as a ResultCallback
            // rather than as the controller itself.
            11 -> CreatePublicKeyCredentialController.`$r8$lambda$BRPev__kVq7w295qbsSiomk3uFU`(
                owner as ResultCallback,
                arg as PublicKeyError
            )

            12 -> CreatePublicKeyCredentialController.`$r8$lambda$87J9bQWIR7JRQRUDAAURv25N6wY`(
                owner as CreatePublicKeyCredentialController,
                arg as CreateResult
            )

            // Registers an observer of kind 0, holding the task and the host, on the host's
            // lifecycle; nothing else happens during this run.
            13 -> {
                val host = owner as LifecycleHost
                val task = arg as HostTask
                host.lifecycle.addObserver(HostObserver(0, task, host))
            }

            14 -> Amplify.a(owner as Category, arg as Context)
            15 -> `DefaultInAppMessageViewWrapper$open$2`.b(
                owner as DefaultInAppMessageViewWrapper,
                arg as ViewGroup
            )

            16 -> InAppMessageWebViewPauseCoordinator.b(
                owner as InAppMessageWebViewPauseCoordinator,
                arg as WebView
            )

            // Hands the same changes list to every c0_2 listener in source.e. Because that list is
            // a CopyOnWriteArrayList, the loop walks a snapshot, so listeners added or removed
            // during delivery do not disturb it.
            17 -> {
                val source = owner as t_2
                val changes = arg as ArrayList<*>
                for (listener in source.e as CopyOnWriteArrayList<c0_2>) listener.a(changes)
            }

            // Makes one more r_2.a call, wrapping the callback in a new o_2, only while flag j is
            // false and counter e is positive. Each call consumes one unit of e, so starting from
            // e = 2, two runs make calls and a third does nothing.
            18 -> {
                val poller = owner as q0_2
                val callback = arg as o_2
                if (!poller.j) {
                    val remaining = poller.e
                    if (remaining > 0L) {
                        poller.e = remaining - 1L
                        com.launchdarkly.sdk.android.r_2.a(
                            poller.f,
                            poller.a,
                            poller.b,
                            o_2(poller, callback, 1),
                            poller.h
                        )
                    }
                }
            }

            // Delivers the state update straight to the sink, on the thread that runs this.
            19 -> (owner as EventSink).accept(arg as StateUpdate)
            // The result is not handled here: a b_2 holding the session and result is posted to
            // the session's handler, with -1 as the first argument.
            20 -> {
                val session = owner as PlayerSession
                val result = arg as ExportResult
                (session.handler as TaskHandler).post(-1, b_2(session, result))
            }

            // Merges the built items into the exporter's progress list and clears pendingResult,
            // then acts on exporter.state. State 1 rewrites the composition and advances to 2,
            // states 2 and 3 advance to 3 and 4, and state 5 moves to 6.
            21 -> {
                val callback = owner as ExportCallback
                val builder = arg as ListBuilder
                val holder = callback.exporterRef
                val built = builder.build()
                val exporter = holder.value as Exporter
                val progress = exporter.progress
                (progress.items as ListBuilder).addAll(built)
                exporter.pendingResult = null
                val state = exporter.state
                if (state != 1) {
                    if (state == 2) {
                        exporter.pipeline = null
                        exporter.state = 3
                        val timeout = Pipeline.DEFAULT_TIMEOUT
                        throw NullPointerException()
                    }
                    if (state == 3) {
                        exporter.state = 4
                        throw NullPointerException()
                    }
                    // State 6 and every value other than 1, 2, 3 and 5, such as 0 or 4, end in
                    // finishExport; only state 6 sets progress status to 1 first.
                    if (state != 5) {
                        if (state == 6) {
                            progress.status = 1
                            Exporter.finishExport(exporter)
                        } else {
                            Exporter.finishExport(exporter)
                        }
                        return
                    }
                    exporter.state = 6
                    val composition = exporter.composition!!
                    val firstItem = (composition.sequences[0] as ItemSequence).items[0] as EditedItem
                    throw NullPointerException()
                }
                // Builds a new composition whose sequences are copies of the old ones. Each item
                // goes through its builder, the first item of every sequence gets a recomputed
                // clipping start, and every item is marked enabled.
                exporter.state = 2
                val composition = exporter.composition!!
                val updated = composition.buildUpon()
                val sequences = composition.sequences
                val newSequences = ArrayList<Any>()
                for (i in 0 until sequences.size) {
                    val items = (sequences[i] as ItemSequence).items
                    val newItems = ArrayList<Any>()
                    for (j in 0 until items.size) {
                        val item = items[j] as EditedItem
                        val itemBuilder = item.buildUpon()
                        val entry = item.mediaItem
                        // the first item of each sequence gets its clipping start recomputed
                        if (j == 0) {
                            val clippingBuilder = entry.clipping.buildUpon()
                            val start = entry.clipping.start
                            // The recomputed start must be non-negative, or checkArgument rejects
                            // it before the clipping builder is updated.
                            val shiftedStart = TimeUnits.fromBase(TimeUnits.toBase(0L) + start)
                            Checks.checkArgument(shiftedStart >= 0L)
                            clippingBuilder.start = shiftedStart
                            val clipping = ClippingSpec(clippingBuilder)
                            val entryBuilder = entry.buildUpon()
                            entryBuilder.clipping = clipping.build()
                            itemBuilder.mediaItem = entryBuilder.build()
                        }
                        // Enabled is forced true for every item, including those after the first,
                        // which keep their original media item; the other fields carry over from
                        // the builder unchanged.
                        itemBuilder.enabled = true
                        val mediaItem = itemBuilder.mediaItem
                        val enabled = itemBuilder.enabled
                        val muted = itemBuilder.muted
                        val duration = itemBuilder.duration
                        val frameRate = itemBuilder.frameRate
                        val effects = itemBuilder.effects
                        newItems.add(EditedItem(mediaItem, enabled, muted, duration, frameRate, effects))
                    }
                    // Each rebuilt sequence gets 0 as its first argument, whatever the source
                    // sequence held.
                    newSequences.add(ItemSequence(0, newItems))
                }
                // Fails only when the composition had no sequences at all, since every source
                // sequence yields exactly one new one, even when it has no items.
                Checks.checkWithMessage(
                    "The composition must contain at least one EditedMediaItemSequence.",
                    newSequences.isNotEmpty()
                )
                updated.sequences = FrozenList.copyOf(newSequences)
                exporter.composition = updated.build()
                val pipeline = exporter.pipeline!!
                // The pipeline must still be in state 1; checkState rejects any other state before
                // the pipeline is moved to 2.
                Checks.checkState(pipeline.state == 1)
                pipeline.state = 2
                throw NullPointerException()
            }

            // Kinds 22 and 25 to 27 all settle a result with Outcome.failure. Kind 22 targets a
            // ConnectTask and the others a SessionController, and they differ only in the error
            // type they accept.
            22 -> {
                val task = owner as ConnectTask
                val error = arg as InterruptedException
                task.result.set(Outcome.failure(error))
            }

            // Cancels the task's result rather than failing it, whatever the status holds.
            23 -> {
                val task = owner as ConnectTask
                val status = arg as StatusInfo
                val result = task.result
                val code = status.code
                result.cancel()
            }

            // The latch is not released here; a kind-0 BinderRunnable carrying the binder and the
            // latch is handed to the binder host's f method.
            24 -> {
                val binder = owner as ServiceBinder
                val latch = arg as CountDownLatch
                (binder.host as androidx.core.app.g_2).f(BinderRunnable(binder, latch, 0))
            }

            25 -> {
                val controller = owner as SessionController
                val error = arg as InterruptedException
                controller.result.set(Outcome.failure(error))
            }

            26 -> {
                val controller = owner as SessionController
                val error = arg as MediaError
                controller.result.set(Outcome.failure(error))
            }

            27 -> {
                val controller = owner as SessionController
                val error = arg as Exception
                controller.result.set(Outcome.failure(error))
            }

            else -> {
                // Every kind from 28 upward, and any negative kind, completes the controller's
                // result with the pair's first and second values.
                val controller = owner as SessionController
                val pair = arg as ValuePair
                controller.result.complete(pair.first, pair.second)
            }
        }
    }
}
