/*
 * Runs one of many small actions selected by kind, each pairing a receiver with one argument, so
 * the work can be scheduled and invoked later with no arguments. The connection branches work
 * together: branch 1 applies new peer settings under the writer and connection locks, then
 * schedules branch 2 on the connection's task queue, and branch 2 reports the merged settings to
 * the listener outside those locks. Branch 0 delivers a new stream to the listener. The other
 * branches update UI state, forward events to callbacks or pass calls through to credential
 * controllers.
 */
package app.http2.tasks

import ai.leonardo.MainActivity
import alerts.NotificationHandler
import alerts.ShowNotificationBlock
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.media3.exoplayer.ExoPlayer
import auth.CreateData
import auth.SignInData
import authapi.CreateOutcome
import authapi.IntentOutcome
import authapi.SignInOutcome
import concurrent.TaskQueues
import coroutines.Launcher
import editor.ActionEvent
import editor.ClosedEvent
import editor.ItemEvent
import editor.ItemHolder
import editor.RangeEvent
import editor.RangeHolder
import java.io.IOException
import kotlin.jvm.internal.Ref
import main.PayloadEvent
import main.ScreenItem
import main.ScreenModel
import messages.AppNotification
import platform.LogPlatform
import scrolling.ListScroller
import sheets.SheetController
import state.IntState
import state.ValueState
import video.VideoPlayers
import widgets.SelectedItem

/**
 * As with the other task types, a receiver or argument of the wrong type fails only when invoke
 * runs.
 */
class SettingsTask(val kind: Int, val receiver: Any?, val argument: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val connection = receiver as Connection
                val stream = argument as ModelConfig

                try {
                    // Only IOException is caught: the failure is logged with the connection name
                    // and the stream is closed with PROTOCOL_ERROR; an error while closing is
                    // ignored, since the stream is already being abandoned.
                    connection.listener.onStream(stream)
                } catch (e: IOException) {
                    LogPlatform.current.log("Http2Connection.Listener failure for " + connection.name, 4, e)

                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }

                return Unit
            }

            1 -> {
                // Merges the new peer settings and grows every stream's window by the change
                val reader = receiver as ConnectionReader
                val settings = argument as SerializerHolderSource
                // The merged settings sit in a shared reference so the scheduled branch 2 task
                // receives the exact object that was stored as peerSettings.
                val merged = Ref.ObjectRef<SerializerHolderSource>()
                var delta: Long = 0
                var streams: Array<ModelConfig>? = null

                val connection = reader.connection as Connection
                val writer = connection.writer

                // Locks are taken writer first, then connection; the writer lock stays held until
                // the settings frame is written, so other code synchronizing on the writer cannot
                // write in between.
                synchronized(writer) {
                    synchronized(connection) {
                        val previous = connection.peerSettings
                        val combined = SerializerHolderSource()
                        // Previous settings are merged first and the new ones after, into a fresh
                        // object that then replaces peerSettings.
                        combined.merge(previous)
                        combined.merge(settings)

                        merged.element = combined

                        // For example, a window size going from 65535 to 1048576 gives a delta of
                        // 983041, while a drop to 32768 gives -32767.
                        delta = combined.initialWindowSize().toLong() - previous.initialWindowSize()

                        // Streams are copied to an array only when the window changed and some
                        // streams exist, so they can be adjusted after both locks are released.
                        if (delta != 0L && !connection.streams.isEmpty())
                            streams = connection.streams.values.toTypedArray()

                        connection.peerSettings = merged.element

                        // Branch 2 runs on the connection's task queue with no delay, so the
                        // listener hears of the new settings outside these locks.
                        TaskQueues.schedule(
                            connection.taskQueue,
                            connection.name + " onSettings",
                            0L,
                            SettingsTask(2, connection, merged),
                            6
                        )
                    }

                    try {
                        // A failed write fails the connection, with PROTOCOL_ERROR passed as both
                        // codes.
                        connection.writer.writeSettings(merged.element)
                    } catch (e: IOException) {
                        val code = ErrorCode.PROTOCOL_ERROR
                        connection.failConnection(code, code, e)
                    }
                }

                streams?.let {
                    for (stream in it) {
                        synchronized(stream) {
                            // Each stream's send window moves by the delta under that stream's own
                            // monitor, which notifyAll requires holding; waiters are woken only
                            // when the window grows, since a smaller window gives blocked writers
                            // nothing new to send.
                            stream.sendWindow += delta

                            if (delta > 0L)
                                (stream as java.lang.Object).notifyAll()
                        }
                    }
                }

                return Unit
            }

            2 -> {
                val connection = receiver as Connection
                val merged = argument as Ref.ObjectRef<*>
                connection.listener.onSettings(connection, merged.element as SerializerHolderSource)

                return Unit
            }

            3 -> {
                val shown = receiver as ValueState
                val hidden = argument as ValueState
                // Sets the receiver state to true and the argument state to false.
                shown.value = true
                hidden.value = false

                return Unit
            }

            4 -> {
                val videoUrl = receiver as String
                val state = argument as ValueState

                // Flips the flag, then passes its negation on, so a flag going from false to true
                // disables the player; a URL with no registered player changes only the flag.
                state.value = !(state.value as Boolean)
                val enabled = !(state.value as Boolean)

                (VideoPlayers.players[videoUrl] as ExoPlayer?)?.let {
                    VideoPlayers.updatePlayer(it, enabled)
                }

                return Unit
            }

            5 -> {
                val callback = receiver as (SelectedItem) -> Any?
                val item = argument as SelectedItem
                callback.invoke(item)

                return Unit
            }

            // Branches 6 through 21 only forward the receiver and argument to a static handler of
            // the named controller and return its result.
            6 -> return CredentialProviderBeginSignInController.`$r8$lambda$g3Vvfv8fz2sC8IKs6dAYFNxPM9c`(
                receiver as CredentialProviderBeginSignInController,
                argument as SignInData
            )

            7 -> return CredentialProviderBeginSignInController.`$r8$lambda$XYSM6gKR0lvMg_lQxjkap1gMtlI`(
                receiver as CredentialProviderBeginSignInController,
                argument as Ref.ObjectRef<*>
            )

            8 -> return CredentialProviderBeginSignInController.`$r8$lambda$waf9J2Q2iu_Jv6ng6bWVjqCO3M4`(
                receiver as CredentialProviderBeginSignInController,
                argument as SignInOutcome
            )

            9 -> return CredentialProviderCreatePasswordController.`$r8$lambda$wfYryug0mga7GcBFvFrtxrNu1C0`(
                receiver as CredentialProviderCreatePasswordController,
                argument as CreateData
            )

            10 -> return CredentialProviderCreatePasswordController.`$r8$lambda$yMEaevrdl94wqkNKbqT2jBvE_nI`(
                receiver as CredentialProviderCreatePasswordController,
                argument as CreateOutcome
            )

            11 -> return CredentialProviderCreatePublicKeyCredentialController.`$r8$lambda$tMlp5CR9RweECHA2WWRJ6onKrVY`(
                receiver as CredentialProviderCreatePublicKeyCredentialController,
                argument as CreateData
            )

            12 -> return CredentialProviderGetSignInIntentController.`$r8$lambda$aHrcgRlEsXrMYr_nCfjpRjwptf4`(
                receiver as CredentialProviderGetSignInIntentController,
                argument as SignInData
            )

            13 -> return CredentialProviderGetSignInIntentController.`$r8$lambda$nl5Mzv__Z8ZHY3fHuVyEJDFXtdA`(
                receiver as CredentialProviderGetSignInIntentController,
                argument as Ref.ObjectRef<*>
            )

            14 -> return CredentialProviderGetSignInIntentController.`$r8$lambda$_5_l1Ep_bOqnbMrFOX5fEkkTmLA`(
                receiver as CredentialProviderGetSignInIntentController,
                argument as SignInOutcome
            )

            15 -> return CredentialProviderGetSignInIntentController.`$r8$lambda$9XcfrpIuJxZmXvgaPPKqXQliVj0`(
                receiver as CredentialProviderGetSignInIntentController,
                argument as IntentOutcome
            )

            16 -> return CreateDigitalCredentialController.`$r8$lambda$tXDxXNPBCuBi_ksiC9MZKMgirus`(
                receiver as CreateDigitalCredentialController,
                argument as CreateOutcome
            )

            17 -> return CreateDigitalCredentialController.`$r8$lambda$RqyeA5QrqFE0W_Iky6IRdlNzPqk`(
                receiver as CreateDigitalCredentialController,
                argument as CreateData
            )

            18 -> return CreatePasswordCredentialController.`$r8$lambda$OS0365DccPc0kfp3Wy5TuxWjQM0`(
                receiver as CreatePasswordCredentialController,
                argument as CreateData
            )

            19 -> return CreatePasswordCredentialController.`$r8$lambda$7i9HaVX2YtwwpdV3dLNEkUu8Gsg`(
                receiver as CreatePasswordCredentialController,
                argument as CreateOutcome
            )

            20 -> return CreatePublicKeyCredentialController.`$r8$lambda$7Pbaj8QY0qWYXijdVr1avx6m7cE`(
                receiver as CreatePublicKeyCredentialController,
                argument as CreateData
            )

            21 -> return CreatePublicKeyCredentialController.`$r8$lambda$cXqt7RJ41JfjJIeUD7hpYzA5MEM`(
                receiver as CreatePublicKeyCredentialController,
                argument as CreateOutcome
            )

            22 -> {
                val activity = receiver as MainActivity
                val item = argument as ScreenItem
                // Sends the item's entry key to the main view model as a PayloadEvent.
                activity.mainViewModel().dispatch(PayloadEvent(item.entry.key))

                return Unit
            }

            23 -> {
                val model = receiver as ScreenModel
                model.selection = argument as String
                // Storing the selection also clears the text input.
                model.input = ""

                return Unit
            }

            24 -> {
                val model = receiver as ScreenModel
                val notification = argument as AppNotification
                val bridge = model.notifications
                val handler = bridge.handler as NotificationHandler

                // The notification is shown in a coroutine launched in the handler's scope, so
                // this returns without waiting for that coroutine.
                Launcher.launch(handler.scope, null, ShowNotificationBlock(handler, notification, null, 0))
                return Unit
            }

            25 -> {
                val callback = receiver as (RangeEvent) -> Any?
                val holder = argument as RangeHolder

                val range = holder.range
                // The holder's pair is split into the event's first and second values.
                callback.invoke(RangeEvent(range.first, range.second))

                return Unit
            }

            26 -> {
                val scroller = receiver as ListScroller
                val index = argument as IntState
                val positions = scroller.positions

                // True only when the list sits exactly at an item's top edge and that item comes
                // before the given index; offset 0, index 2 and target 5 give true, while index 5
                // gives false.
                return (positions.offset as IntState).intValue() == 0 && (positions.index as IntState).intValue() < index.intValue()
            }

            27 -> {
                val sheet = receiver as SheetController
                val callback = argument as (ClosedEvent) -> Any?
                SheetController.reset(sheet)
                callback.invoke(ClosedEvent.INSTANCE)

                return Unit
            }

            28 -> {
                val callback = receiver as (ActionEvent) -> Any?
                val action = argument as ActionEvent
                callback.invoke(action)

                return Unit
            }

            else -> {
                val callback = receiver as (ItemEvent) -> Any?
                val holder = argument as ItemHolder
                // Every kind not matched above lands here and must carry an item callback and a
                // holder; the holder's item is wrapped in an ItemEvent.
                callback.invoke(ItemEvent(holder.item))

                return Unit
            }
        }
    }
}
