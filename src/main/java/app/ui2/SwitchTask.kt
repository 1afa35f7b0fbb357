/*
 * Wraps an opcode and one untyped argument in a Function0, so that many small lambdas can share
 * one class. invoke() casts the argument to the type its opcode expects and returns that branch's
 * result. Branches run only for their side effects return Unit. The other results vary by branch:
 * a loaded value, a sized disk cache, an exception built from a failure, the input method service,
 * an input connection, a Boolean or a string. Any opcode without its own branch falls through to
 * the final branch, which casts to eb_2.
 */
package app.ui2

import ai.leonardo.LeonardoApplication

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.os.StatFs
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.i1_2
import androidx.lifecycle.w0_2


import app.core.a6_2
import app.core.cb_2
import app.core.eb_2
import app.core.s7_2

import com.braze.IBrazeDeeplinkHandler
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.outgoing.AttributionData
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.BrazeWebViewClient
import com.braze.ui.contentcards.ContentCardsFragment
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper

import app.billing.flows.ContextUtils
import app.billing.flows.ViewModel

import app.flow2.BlueprintViewModel
import app.flow2.RefreshEvent

import app.compose.ImageRequestConfig
import app.compose.ImageRequestLocals
import app.compose.ImageRequestParams
import app.compose.StateRequest

import app.licenses.InitialLicensesState
import app.licenses.LoadLicenses
import app.licenses.OpenSourceLicensesViewModel

import callbacks.ResultCallback

import concurrency.TaskScope

import androidx.compose.ui.Modifier

import elements.ImageNode
import elements.PainterNode

import exceptions.ClientException
import app.errors.MappingException
import exceptions.NetworkException
import exceptions.ServerException
import exceptions.UnexpectedException

import failures.ClientFailure
import failures.MappingFailure
import failures.NetworkFailure
import failures.ServerFailure
import failures.UnexpectedFailure

import imagecache.SizedDiskCache

import input.InputSession
import input.TargetHolder

import io.sentry.android.core.s0

import listing.Listing

import loader.ValueLoader

import network.Endpoint

import nodes.NodeUtils

import org.json.JSONException

import paths.PathFactory

import provider.ValueProvider

import session.SessionHandle
import session.SessionState

import state.StateSlot

import storage.FileStores

import store.StateStore

import updates.ClearUpdate

import app.serialize.ViewDragCallback

/**
 * Stores the opcode and the argument. Nothing is computed until invoke() runs.
 */
class SwitchTask(
    val opcode: Int,
    val arg: Any?,
) : Function0<Any?> {
    /**
     * Callers receive Unit from side-effect branches, so only branches that produce a value return
     * something meaningful.
     */
    override fun invoke(): Any? {
        val unit=Unit
        return when (opcode) {
            0->{
                (arg as ValueLoader).load()
            }
            1->{
                (arg as SessionHandle).close()
                unit
            }
            2->{
                (arg as RemoteAction).run {
                    val intent=this.actionIntent
                    // On API 34 and later, the intent is sent with options that allow a background
                    // activity start, and a cancelled intent is only logged. Older versions send
                    // without options, and a cancellation propagates to the caller.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        val options = ActivityOptions.makeBasic()
                        options.pendingIntentBackgroundActivityStartMode =
                            ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED
                        try {
                            intent.send(options.toBundle())
                        } catch (e: PendingIntent.CanceledException) {
                            s0.c(
                                "TextClassification",
                                "error sending pendingIntent: " + intent +
                                        " error: " + e
                            )
                        }
                    } else {
                        intent.send()
                    }
                }
                unit
            }
            3->{
                (arg as i1_2).run{w0_2.f(this@run)}
            }
            4->{
                val application=arg as LeonardoApplication
                val fileSystem=FileStores.system
                val directory=PathFactory.fromFile(application.cacheDir.resolve("leo_image_cache"))
                // Starts at 10485760 bytes (10 MiB), so a failed volume query still yields a cache
                // of the minimum size.
                var maxSize=10485760L
                try {
                    val directoryFile=directory.toFile()
                    // The directory is created first because StatFs needs an existing path. The
                    // result is ignored, since an existing directory is fine.
                    directoryFile.mkdir()
                    val stats=StatFs(directoryFile.absolutePath)
                    val blockCount=stats.blockCountLong
                    // Uses 5 percent of the volume's total bytes, clamped to 10 MiB to 250 MiB. A
                    // 64 GiB volume gives about 3.2 GiB, which is capped at 262144000. A 100 MiB
                    // volume gives 5 MiB, which is raised to 10485760.
                    maxSize=(0.05 * (stats.blockSizeLong * blockCount)).toLong()
                        .coerceIn(10485760L, 262144000L)
                } catch (e: Exception) {
                    // keeps the minimum size when the volume can't be queried
                }
                SizedDiskCache(maxSize, fileSystem, directory)
            }
            6->{
                with(arg as Modifier.Node){
                    // A node that is not ready yields the empty session state instead of reading
                    // state from the node.
                    if (isReady) ViewDragCallback.stateOf(this) else SessionState.empty
                }
            }
            7->{
                AttributionData.a(arg as JSONException)
            }
            8->{
                BrazeDeeplinkHandler.Companion.a(arg as IBrazeDeeplinkHandler)
            }
            9->{
                BrazeWebViewClient.f(arg as BrazeWebViewClient)
            }
            10->{
                ContentCardsFragment.m(arg as ContentCardsUpdatedEvent)
            }
            11->{
                BrazeInAppMessageManager.g0(arg as Int)
            }
            12->{
                DefaultInAppMessageViewWrapper.h(arg as DefaultInAppMessageViewWrapper)
            }
            13->{
                (arg as ValueProvider).get()
            }
            14->{
                (arg as OpenSourceLicensesViewModel).run{
                    val state=InitialLicensesState
                    // exhaustive check on the single initial state
                    if (state != state) {
                        throw androidx.fragment.app.a0_2()
                    }
                    dispatch(LoadLicenses)
                }
                unit
            }
            15->{
                with(arg as ResultCallback){
                    // Maps each failure kind to its matching exception type, keeping the message
                    // and the cause. An unmatched kind throws.
                    when (this) {
                        is ServerFailure -> {
                            ServerException(message, error)
                        }
                        is NetworkFailure -> {
                            NetworkException(message, error)
                        }
                        is ClientFailure -> {
                            ClientException(message, error)
                        }
                        is MappingFailure -> {
                            // The message names the class of the first stack frame that starts
                            // with the prefix checked here. It ends empty when there is no stack
                            // or no frame matches.
                            MappingException("Error mapping response ${
                                    error.stackTrace?.let { stack ->
                                        stack.firstOrNull { element ->
                                            element.className.startsWith("ai.leonardo")
                                        }?.className
                                    }.orEmpty()
                                }",
                                error
                            )
                        }
                        is UnexpectedFailure -> {
                            UnexpectedException(message, error)
                        }
                        else -> {
                            throw androidx.fragment.app.a0_2()
                        }
                    }
                }
            }
            16->{
                (arg as TaskScope).run{ContextUtils.jobOf(coroutineContext)}
            }
            17->{
                (arg as ViewModel).run{
                    val current=tracker
                    // Saves the tracker's current position as a Long, or 0 when there is no
                    // tracker.
                    lastPosition = if (current != null) (current.position.value as Number).toLong() else 0L
                }
                unit
            }
            18->{
                "resolved endpoint: ${arg as Endpoint}"
            }
            19->{
                (arg as StateStore).submit(Listing.of(ClearUpdate))
                unit
            }
            20->{
                (((arg as TargetHolder).target as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            }
            21->{
                // false creates the connection as not being a full editor, on the session's view.
                BaseInputConnection((arg as InputSession).run{view}, false)
            }
            22->{
                (arg as BlueprintViewModel).run{
                    onEvent(RefreshEvent)
                }
                unit
            }
            23->{
                (arg as StateSlot).run{

                    holder.value=null
                }
                unit
            }
            24->{
                (arg as StateRequest).run{
                    // Reads the current config from the composition local. The params are rebuilt
                    // from it, or set to null when no config is provided.
                    val current=NodeUtils.currentValueOf(this, ImageRequestLocals.localConfig) as ImageRequestConfig?
                    config=current
                    params=if (current != null) {
                        ImageRequestParams(current.context, current.loader, current.version, current.measureConfig)
                    } else {
                        null
                    }
                }
                unit
            }
            25->{
                (arg as ImageNode).run{

                    // Drops the pending request and invalidates draw, layout and semantics, so all
                    // three are recomputed. The branch returns true.
                    pendingRequest=null

                    NodeUtils.invalidateDraw(this)
                    NodeUtils.invalidateLayout(this)
                    NodeUtils.invalidateSemantics(this)
                    true
                }
            }
            26->{
                (arg as PainterNode).run{
                    // Does the same as the image node branch, for a painter node, and also returns
                    // true.
                    pendingRequest=null
                    NodeUtils.invalidateDraw(this)
                    NodeUtils.invalidateLayout(this)
                    NodeUtils.invalidateSemantics(this)
                    true
                }
            }
            27->{
                (arg as s7_2).run{a6_2.a(this)}
            }
            else->{
                (arg as eb_2).run{
                    // Every opcode without its own branch, including values above 27, casts the
                    // argument to eb_2 here.
                    cb_2.a(this)
                }
            }
        }
    }
}
