/*
 * Implements one function object that picks its behaviour from an integer case number, so a single
 * class can serve as many different one-argument callbacks. These include scroll-delta handling,
 * font resolution, job and channel completion handlers, edit-command descriptions, view-model
 * lifecycle events, grid content, failover text and collection printing. Each branch casts the
 * captured value and the input to the types that branch expects. A caller must therefore pair a
 * case number with a matching captured object and argument, or a ClassCastException is thrown. The
 * captured value is set at construction and never reassigned, so a branch changes state only
 * through that object's own members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.adapters

import ai.leonardo.leonardo.R

import app.generation.PauseOrDisposeResult

import app.pipeline.ContentState2

import app.subscription2.SubscriptionViewModel

import app.subscription2.SubscriptionEvent

import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Action
import com.braze.BrazeUser
import com.braze.enums.Gender
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.RemoveFromCustomAttributeArrayStep
import com.braze.ui.actions.brazeactions.steps.StepData

import app.ui.compose3.ContentState
import app.ui.compose3.FetchedBlueprint
import app.ui.compose3.FetchedGenerationBlueprint

import app.media3.ParcelableFlag

import app.media3.AnchorType

import app.util3.GenerationDetails
import app.util3.ImagePickerEntry
import app.util3.OffsetSource
import app.util3.Alignment

import app.ui3.Resource

import app.ui3.UiHelpers

import app.ui.components.Success

import app.transport.StreamCloseable
import app.transport.LoadedState

import app.state8.ModifierProvider
import app.state8.DefaultProviders

import app.config.ExpressionHelpers
import app.config.FailoverConfigDomain

import app.core2.FailoverContent

import app.model2.DateFormats

import app.fieldconfig.AspectRatioOption

import androidx.navigation.NavBackStackEntry

import app.navigation.BackStackOwner

import app.entries.EntryCallback

import app.response.validation.ResponseLogger

import http.engine.RequestBuilder

import app.composition.ComposableLambda

import app.grid.LazyGridScope

import app.blueprint2.ComposeSlotLambda
import app.blueprint2.ExploreItemLambda

import app.visibility.EditCommand
import app.visibility.CommitTextCommand
import app.visibility.SetComposingTextCommand
import app.visibility.SetSelectionCommand
import app.visibility.DeleteSurroundingCommand
import app.visibility.DeleteSurroundingCodePointsCommand
import app.visibility.SetCompositionRegionCommand
import app.visibility.FinishComposingTextCommand
import app.visibility.DeleteAllCommand

import app.payment.Utils

import app.topup.TopUpViewModel
import app.topup.TopUpResumed

import app.account2.AccountDeletionViewModel
import app.account2.DeleteConfirmed

import app.background.tasks.BlueprintsViewModel
import app.background.tasks.BlueprintsResumed

import app.di.ActionRunnable

import app.ui5.SnackbarState

import app.resources.ArgumentLists

import app.support.ExecutorHolder

import core.flow.ChunkProcessor

import app.client.HttpClient

import app.errors.ErrorKind

import app.indexing.IndexMapper

import app.semantics.PropertyHolder

import app.deflate.SocketSession

import app.diagnostics.Log

import foundation.LoadingOverlay

import app.fonts.FontRequest
import app.fonts.FontRequestState

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

import kotlin.math.roundToInt

/**
 * Single-argument callback shared by many call sites; [caseIndex] selects the behaviour
 * and [captured] holds the value the callback was created with.
 */
class SwitchCallback(
    val caseIndex: Int,
    val captured: Any?
) : (Any?) -> Any? {

    /**
     * Accepts a third argument and discards it, so call sites that pass three values build the
     * same callback as the two-argument form.
     */
    constructor(caseIndex: Int, captured: Any?, ignored: Any?) : this(caseIndex, captured)

    /**
     * Returns whatever the selected branch produces; branches that only cause side effects return
     * Unit.
     */
    override fun invoke(input: Any?): Any? = when (caseIndex) {
        // Case 0 negates the incoming delta, so an input of 3f becomes consumed -3f; the branch's
        // last expression negates again, so the result is in the caller's sign.
        0 -> { val owner = captured as ContentRequest; val consumed: Float = -1f * (input as Float).toFloat(); val state = owner.stateHolder
            var returnValue = consumed

            // When the movement points in a direction the owner cannot scroll, nothing is consumed
            // and the branch returns zero without touching previousValue.
            if ((consumed < 0f && !owner.canScrollForward()) || (consumed > 0f && !owner.canScrollBackward())) {
                returnValue = 0f
            } else {
                // A leftover of more than half a pixel from an earlier call is only logged; it is
                // still added to below, not discarded.
                if (!(kotlin.math.abs(owner.previousValue) <= 0.5f)) {
                    Log.warn("entered drag with non-zero pending scroll")
                }
                // Amounts of half a pixel or less build up here across calls until they cross the
                // threshold checked next.
                owner.previousValue += consumed

                // Pending scroll of half a pixel or less is not applied yet
                if (kotlin.math.abs(owner.previousValue) > 0.5f) {
                    // The accumulated float is captured before any calls, because previousValue is
                    // read again after them to work out how much the move used; for example, 2.6f
                    // rounds to dy 3.
                    val pendingScroll = owner.previousValue
                    val dy = pendingScroll.roundToInt()

                    // A nearest match is looked up for the rounded offset. When an anchor from an
                    // earlier pass exists, the match is kept only if that anchor also finds a
                    // nearest result, which then replaces the stored anchor; otherwise the match
                    // is dropped.
                    var match = state.value.findNearest(dy, !owner.isFocused)
                    val currentAnchor = owner.previousOffset
                    if (match != null && currentAnchor != null) {
                        val newAnchor = currentAnchor.findNearest(dy, true)
                        match = if (newAnchor != null) {
                            owner.previousOffset = newAnchor
                            match
                        } else {
                            null
                        }
                    }

                    // With a match, the item is applied and moveBy receives the pending amount
                    // captured before the call minus whatever previousValue holds afterwards.
                    if (match != null) {
                        owner.applyItem(match, owner.isFocused, true)
                        LoadingOverlay.update(owner.previousAlignment)
                        owner.moveBy(pendingScroll - owner.previousValue, match)
                    } else {
                        // Without a match, the layout node is marked dirty if there is one, and
                        // the same difference is moved against the current state value.
                        val root = owner.layoutNode
                        root?.markDirty()
                        owner.moveBy(pendingScroll - owner.previousValue, state.value)
                    }
                }

                // A remainder above half a pixel is cleared from previousValue and subtracted from
                // the reported amount. For example, consumed -3f with 0.8f left gives -3.8f before
                // the final negation.
                if (!(kotlin.math.abs(owner.previousValue) <= 0.5f)) {
                    val pendingScroll2 = owner.previousValue
                    val consumed2 = consumed - pendingScroll2
                    owner.previousValue = 0f
                    returnValue = consumed2
                }
            }

            -1f * returnValue
        }
        // Case 1 turns a pixel position into an item index. Position 250f with itemSize 100 gives
        // 2.5, which roundToInt makes 3; an item size of zero yields 0 instead of a division by
        // zero.
        1 -> { val owner = captured as ContentState2; val floatPos = (input as Float).toFloat(); val connection = owner.connection
            val itemSize = connection.itemSize()
            val scrollPos = if (itemSize != 0) {
                floatPos / itemSize
            } else {
                0f
            }
            val targetIndex = scrollPos.roundToInt()
            val present = connection.provider.modifier as ModifierProvider
            // The rounded index is shifted by the provider's offset and then clamped, so scrollTo
            // receives the clamped value rather than the raw one.
            val safeIndex = present.offset() + targetIndex
            val target = connection.clampIndex(safeIndex)
            val scroller = connection.scroller
            scroller.scrollTo(target)
            Unit
        }
        // Case 2 resolves a copy of the request with its first field set to null and the other
        // four fields copied, then returns the resolved value.
        2 -> { val owner = captured as FontRequestState; val key = input as FontRequest
            val fontWeight = key.weight
            val fontStyle = key.style
            val fontSynthesis = key.variation
            val loadingStrategy = key.extra
            val defaultValue = FontRequest(
                null,
                fontWeight,
                fontStyle,
                fontSynthesis,
                loadingStrategy
            )
            val settings = owner.resolve(defaultValue)
            settings.value
        }
        // Case 3 reports cancellation to the client's error sink only when completion carries a
        // throwable; a normal completion does nothing.
        3 -> { val owner = captured as HttpClient; val error = input as Throwable?
            if (error != null) {
                owner.errorSink.fail(ErrorKind.Cancelled)
            }
            Unit
        }
        // Case 4 sends the subscription event, then returns a new ActionRunnable built from the
        // number 2 and the same view model.
        4 -> { val owner = captured as SubscriptionViewModel; owner.onEvent(SubscriptionEvent)
            ActionRunnable(2, owner)
        }
        // Case 5 renders one edit command as a line. The prefix is " > " when the command is the
        // same instance as the captured one and three spaces otherwise, so lines stay aligned.
        5 -> { val owner = captured as EditCommand; val commands = input as EditCommand
            val indent = if (owner === commands) " > " else "   "
            val builder = ExpressionHelpers.newBuilder(indent)
            val commandDescription = when (commands) {
                is CommitTextCommand -> {
                    // Text commands report only the length of their text, not the text itself,
                    // followed by the cursor position and a closing parenthesis.
                    val builder = StringBuilder("CommitTextCommand(text.length=")
                    builder.append(commands.annotatedString.text.length)
                    builder.append(", newCursorPosition=")
                    val index = commands.newCursorPosition
                    Utils.appendIntChar(builder, index, ')')
                }

                is SetComposingTextCommand -> {
                    val builder = StringBuilder("SetComposingTextCommand(text.length=")
                    builder.append(commands.annotatedString.text.length)
                    builder.append(", newCursorPosition=")
                    val index = commands.newCursorPosition
                    Utils.appendIntChar(builder, index, ')')
                }

                is SetSelectionCommand -> commands.toString()
                is DeleteSurroundingCommand -> commands.toString()
                is DeleteSurroundingCodePointsCommand -> commands.toString()
                is SetCompositionRegionCommand -> commands.toString()
                is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                is DeleteAllCommand -> "DeleteAllCommand()"
                else -> {
                    // Command types not listed above print their simple class name, or a
                    // placeholder when simpleName is null, as it is for anonymous classes.
                    val builder = StringBuilder("Unknown EditCommand: ")
                    val name = commands::class.simpleName
                    val fallback = name ?: "{anonymous EditCommand}"
                    builder.append(fallback)
                    builder.toString()
                }
            }
            builder.append(commandDescription)
            builder.toString()
        }
        // Case 6 treats the captured state as a socket session and closes it with code 1001 and no
        // reason.
        6 -> { val owner = captured as LoadedState
            val id = owner as SocketSession
            id.close(1001, null)
            Unit
        }
        7 -> { val owner = captured as Action; val result = input as Unit
            val success = AWSCognitoAuthPlugin.b(owner, result)
            success
        }
        8 -> { val owner = captured as Gender; val braze = input as BrazeUser
            UserJavascriptInterfaceBase.g(owner, braze)
        }
        9 -> { val owner = captured as StepData; val data = input as BrazeUser
            RemoveFromCustomAttributeArrayStep.a(owner, data)
        }
        10 -> { val owner = captured as StreamCloseable
            owner.close()
            Unit
        }
        // Sends the resumed event, then returns a fresh PauseOrDisposeResult.
        11 -> { val owner = captured as BlueprintsViewModel; owner.onEvent(BlueprintsResumed)
            PauseOrDisposeResult()
        }
        12 -> { val owner = captured as ExecutorHolder
            owner.shutdown()
            Unit
        }
        // Case 13 acts only on failure. A throwable that is not a CancellationException is wrapped
        // in one, with the message falling back to "Channel was cancelled" when the original has
        // none.
        13 -> { val owner = captured as ChunkProcessor; val line = input as Throwable?
            if (line != null) {
                val cts = line as? CancellationException
                val dts = cts ?: CancellationException(line.message ?: "Channel was cancelled", line)
                val usts = owner.closeCause
                // Only the first close cause is recorded and the channel closed once; later
                // failures leave the stored cause untouched.
                if (usts == null) {
                    val i0 = io.ktor.utils.io.i0_2(dts)
                    owner.closeCause = i0
                    owner.channel.close()
                }
            }
            Unit
        }
        // Case 14 returns the result of invoking the captured providers.
        14 -> { val owner = captured as DefaultProviders; owner.invoke()
        }
        // Case 15 adds one grid item keyed "categories", whose content wraps a slot lambda over
        // the captured composable, and then 20 items that share the explore content.
        15 -> { val owner = captured as ComposableLambda; val categories = input as LazyGridScope
        val keyMapper = com.amplifyframework.auth.cognito.a_2(26)
        val lambda = ComposeSlotLambda(owner, 0)
        val composed = ComposableLambda(lambda, true, -1681720781)
        LazyGridScope.item(categories, "categories", keyMapper, composed, 4)
        LazyGridScope.items(categories, 20, null, null, ExploreItemLambda.content, 14)
        Unit
        }
        // Case 16 builds upcoming-failover content that is not ongoing. The start time is
        // formatted with the upcoming date pattern, and the duration is the whole seconds from
        // start to end, so 10:00 to 12:30 gives 9000. An end before the start gives a negative
        // count, which is passed on as is.
        16 -> { val owner = captured as FailoverConfigDomain
        val isOngoing = false
        val lineId = R.string.failover_upcoming_body
        val startTime = owner.startDateTime.format(DateFormats.upcomingDate)
        val footerLineText = R.string.failover_upcoming_footer
        val startSeconds = owner.startDateTime.toInstant().epochSecond
        val endSeconds = owner.endDateTime.toInstant().epochSecond
        val seconds = endSeconds - startSeconds
        val closeDuration = UiHelpers.formatDuration(seconds)
        FailoverContent(
            isOngoing,
            lineId,
            startTime,
            footerLineText,
            closeDuration
        )
        }
        // Case 17 returns the first size entry whose aspect-ratio name, or failing that whose size
        // text, equals the requested string ignoring case; it returns null when no entry matches.
        17 -> { val owner = captured as AspectRatioOption; val requested = input as String
            owner.sizes.entries.firstOrNull { val (sizeText, aspectRatio) = it
            val internalName = aspectRatio.name
            val exactMatch = internalName.equals(requested, ignoreCase = true)
            val match = if (exactMatch) {
                true
            } else {
                sizeText.equals(requested, ignoreCase = true)
            }
            match } }
        // Case 18 wraps the back-stack entry in an EntryCallback tagged 1 with the owner.
        18 -> { val owner = captured as BackStackOwner; val pair = input as NavBackStackEntry
        EntryCallback(1, owner, pair)
        }
        // Case 19 ties the request job to the engine job. An engine failure cancels the request
        // with the error as cause, a normal engine completion completes it, and each path logs
        // which one happened.
        19 -> { val owner = captured as CompletableJob; val error = input as Throwable?
        val logger = ResponseLogger
        if (error != null) {
            logger.info("Cancelling request because engine Job failed with error: $error")
            owner.cancel(CancellationException("Engine failed", error))
        } else {
            logger.info("Cancelling request because engine Job completed")
            owner.complete()
        }
        Unit
        }
        // Case 20 copies the completion outcome onto the builder's job, which is cast to
        // CompletableJob: exceptional completion with the error, or normal completion when the
        // error is null.
        20 -> { val owner = captured as RequestBuilder; val error = input as Throwable?
        val receiver = owner.job as CompletableJob
        if (error != null) {
            receiver.completeExceptionally(error)
        } else {
            receiver.complete()
        }
        Unit
        }
        // Case 21 cancels the captured job with no cause, whatever the input.
        21 -> { val owner = captured as Job
        owner.cancel(null)
        Unit
        }
        // Case 22 unboxes the input as an Int and returns the mapper's result for it.
        22 -> { val owner = captured as IndexMapper; val count = (input as Int).toInt()
            owner.map(count)
        }
        // Case 23 returns a copy of the old state with the captured generations map, the delete
        // dialog cleared and a success snackbar. The snackbar carries the delete-success string
        // with an empty argument list; all other fields are kept.
        23 -> { val owner = captured as Map<FetchedGenerationBlueprint, FetchedBlueprint>; val old = input as ContentState
        val empty = ArgumentLists.of(*arrayOf<Any>())
        val text = Resource(R.string.dropdown_more_option_delete_success, empty)
        val snackbar = SnackbarState(Success, text)
        old.copy(fetchedGenerationsMap = owner, deleteDialogState = null, snackbarState = snackbar)
        }
        // Case 24 stores an image picker entry in the holder under the generation details key. The
        // entry is anchored at the cursor, uses the source's current offset and middle alignment,
        // and its last flag is set to true.
        24 -> { val owner = captured as OffsetSource; val creator = input as PropertyHolder
        val entryKey = GenerationDetails.entryKey
        val imagePickerEntry = ImagePickerEntry(AnchorType.Cursor, owner.offset(), Alignment.Middle, true)
        creator.set(entryKey, imagePickerEntry)
        Unit
        }
        // Case 25 moves start by delta but keeps it between 0 and end, and returns the delta
        // actually applied. Start 5, end 8, delta 5 gives target 10, so 3 is applied and start
        // becomes 8; delta -7 gives target -2, so -5 is applied and start becomes 0.
        25 -> { val owner = captured as ParcelableFlag; val delta = (input as Float).toFloat()
        val startValue = owner.start
        val target = startValue.current() + delta
        val endValue = owner.end
        val safeDelta = if (target > endValue.current()) {
            endValue.current() - startValue.current()
        } else if (target < 0f) {
            (-1f) * startValue.current()
        } else {
            delta
        }
        val nextValue = startValue.current() + safeDelta
        startValue.set(nextValue)
        safeDelta
        }
        // Sends the resumed event, then returns a fresh PauseOrDisposeResult.
        26 -> { val owner = captured as TopUpViewModel; owner.onEvent(TopUpResumed)
        PauseOrDisposeResult()
        }
        // Case 27 prints one element, substituting "(this Collection)" when the element is the
        // collection itself so that printing a self-containing collection does not recurse.
        27 -> { val owner = captured as AbstractCollection<*>; val collection = input
        val label = if (collection === owner) "(this Collection)" else collection.toString()
        label }
        // Case 28 prints one entry as key=value, substituting "(this Map)" for a key or value that
        // is the map itself, which prevents endless recursion in toString.
        28 -> { val owner = captured as AbstractMap<*, *>; val entry = input as Map.Entry<*, *>
        val builder = StringBuilder()
        val key = entry.key
        val keyLabel = if (key === owner) "(this Map)" else key.toString()
        builder.append(keyLabel)
        builder.append('=')
        val value = entry.value
        val valueLabel = if (value === owner) "(this Map)" else value.toString()
        builder.append(valueLabel)
        builder.toString()
        }
        else -> { val owner = captured as AccountDeletionViewModel; owner.onEvent(DeleteConfirmed)
        // The fallback branch serves every case number not listed, including negatives; it sends
        // the deletion confirmation before returning Unit.
        Unit
        }
    }
}
