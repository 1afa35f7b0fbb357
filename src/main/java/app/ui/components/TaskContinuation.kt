/*
 * Runs one of many suspend bodies chosen by kind against the target given at construction, passing
 * count to the few kinds that need it. Each invoke casts target to the type its kind expects and
 * either awaits work directly, collects a flow, waits on a job or animation, or hands a task to
 * runScoped and returns its result. The scope argument is never read, so the outcome depends only
 * on the three constructor values. A target of the wrong type for its kind fails at the cast with
 * a ClassCastException.
 */
package app.ui.components

import account.AccountController
import account.AccountRepository
import account.DeleteUserTask
import account.RefreshUserTask
import account.ReloadUserTask
import account.SignOutTask
import action.StoreAction
import ai.leonardo.LeonardoApplication
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import bytes.sizeOf
import carousel.CarouselController
import changes.ChangeHandler
import channel.SourceChannel
import data.LocalStore
import data.StoreCleanupTask
import errors.MessageError
import exceptions.DomainException
import feed.FeedViewModel
import flags.FlagKey
import gallery.GalleryController
import handlers.FeedHandler
import home.HomeModel
import io.ktor.utils.io.p_2
import io.ktor.utils.io.s_2
import java.io.EOFException
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import motion.SheetMotion
import network.HttpEngine
import notices.CancellationNotice
import notices.DowngradeNotice
import observer.StoreObserver
import polling.Poller
import app.ui.components.ActionLambda
import presets.PresetModel
import presets.PresetStatusTask
import presets.SeenFlagFlow
import remote.fetchStringValue
import render.FlagHandler
import app.generation7.ReviewTrigger
import scope.runScoped
import settings.SettingsActions
import settings.SettingsCleaner
import store.StoreTask
import transfer.ByteTransfer
import user.SessionActions
import user.UserActions

/**
 * Suspend body shared by many callers: [kind] selects what runs on [target].
 * [count] is an extra integer used only by kinds 8, 18 and 26.
 */
class TaskContinuation(
    private val target: Any,
    private val count: Int,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * For kinds that ignore count; count is set to 0.
     */
    constructor(target: Any, kind: Int) : this(target, 0, kind)

    /**
     * The suppression covers the cast to MutableState<Boolean> in kind 0, whose type argument
     * cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? {
        // Every kind from 0 to 28 but 2 (now RemoteFlagsRefresh) has a branch, with 4, 19 and 27
        // sharing one; kind 2, negative kinds and kinds above 28 reach the else branch.
        when (kind) {
            0 -> {
                val running = target as MutableState<Boolean>
                // A false flag schedules nothing; after the 10-second wait the flag is written
                // only if it is still true.
                if (!running.value) return Unit
                delay(10_000L)
                if (running.value) {
                    running.value = false
                }
            }

            1 -> {
                val repo = target as PresetModel
                // Runs ActionLambda kind 0 on the model's own context and suspends until it
                // finishes.
                withContext(repo.context, ActionLambda(repo, null, 0))
            }

            3 -> return runScoped(StoreTask((target as StoreAction).store, null))

            4, 19, 27 -> return fetchStringValue()

            5 -> {
                val engine = target as HttpEngine
                try {
                    // The finally block runs even if this wait is cancelled, so every cached
                    // client still has its pool evicted and its executor shut down.
                    engine.requestsJob.job.join()
                } finally {
                    for ((_, client) in engine.clientCache) {
                        client.connectionPool.evictAll()
                        client.dispatcher.executorService.shutdown()
                    }
                }
            }

            6 -> {
                val transfer = target as ByteTransfer
                transfer.writer.write(transfer.source.buffer.toByteArray())
            }

            7 -> return (target as s_2).k(1)

            8 -> {
                val channel = target as SourceChannel
                val source = channel.source
                val buffer = channel.buffer
                // Example: count 8 with 3 bytes buffered; a read of 5 brings the size to 8 and the
                // loop stops with read 5, skipping the close below, while a read of -1 ends the
                // loop and triggers it.
                var read = 0L
                // Reads until the buffer holds at least count bytes or the source ends.
                while (sizeOf(buffer) < count && read >= 0L) {
                    read = -1L
                    try {
                        read = source.readAtMostTo(buffer, Long.MAX_VALUE)
                    } catch (e: EOFException) {
                        // End of stream: read stays -1.
                    } catch (e: IOException) {
                        p_2.q(channel)
                        throw e
                    }
                }
                // If the buffer already held count bytes, the loop never runs, read stays 0 and
                // the source stays open.
                if (read == -1L) {
                    source.close()
                    channel.completion.finish()
                    p_2.q(channel)
                    channel.closed = p_2.b
                }
            }

            9 -> {
                val controller = target as AccountController
                // Runs ActionLambda kind 3 on the controller's dispatcher.
                withContext(controller.dispatcher, ActionLambda(controller, null, 3))
            }

            10 -> (target as SettingsActions).store.sync()

            11 -> (target as SettingsActions).store.prune()

            12 -> runScoped(StoreCleanupTask((target as SettingsCleaner).store, null, 1))

            13 -> {
                val repo = (target as DowngradeNotice).repository
                // Kinds 13 and 14 differ only in the preference key and the 0 or 1 passed to
                // SeenFlagFlow; each returns the first value emitted.
                val seen = repo.preferences.observe("key_last_downgrade_pending_seen")
                return SeenFlagFlow(seen, 0).first()
            }

            14 -> {
                val repo = (target as CancellationNotice).repository
                val seen = repo.preferences.observe("key_last_subscription_cancellation_seen")
                return SeenFlagFlow(seen, 1).first()
            }

            15 -> return runScoped(PresetStatusTask((target as CancellationNotice).repository, null))

            16 -> {
                // The first poll also waits a full interval.
                delay(Poller.INTERVAL)
                (target as Poller).poll()
            }

            17 -> {
                val viewModel = target as FeedViewModel
                // Suspends until the flow completes; a new item cancels the handler still running
                // for the previous one.
                viewModel.state.items.collectLatest(FeedHandler(viewModel, null, 4))
            }

            // count is passed as the page to show.
            18 -> (target as GalleryController).showPage(count)

            20 -> {
                // The cast to LocalStore fails if the observed store is any other type.
                val storeObserver = target as StoreObserver
                (storeObserver.source.store as LocalStore).changes
                    .collectLatest(ChangeHandler(storeObserver, null))
            }

            21 -> {
                (target as SheetMotion).animation.animateTo(
                    0f,
                    spring(stiffness = 400f, visibilityThreshold = 0.5f),
                    sequentialAnimation = true,
                )
            }

            22 -> {
                val actions = target as UserActions
                // Only the first emitted user is read; a null user or null id throws
                // DomainException before any delete task is built.
                val user = (actions.repository as AccountRepository).currentUser.first()
                val id = user?.id
                if (id != null) {
                    return runScoped(DeleteUserTask(actions.repository as AccountRepository, id, null))
                }
                throw DomainException(MessageError("No current user to delete"))
            }

            23 -> return runScoped(
                RefreshUserTask((target as SessionActions).repository as AccountRepository, null)
            )

            24 -> return runScoped(
                SignOutTask((target as SessionActions).repository as AccountRepository, null)
            )

            25 -> return runScoped(
                ReloadUserTask((target as UserActions).repository as AccountRepository, null)
            )

            // count is passed as the position to move to.
            26 -> (target as CarouselController).moveTo(count)

            28 -> {
                val model = target as HomeModel
                // The flag is read once before collecting, so every update handled by FlagHandler
                // sees the same enabled value.
                val enabled = model.flags.provider.isEnabled(FlagKey.MAIN)
                model.updates.observe().collectLatest(FlagHandler(model, enabled, null, 1))
            }

            else -> (target as ReviewTrigger).run()
        }
        // Branches without an early return yield Unit.
        return Unit
    }
}
