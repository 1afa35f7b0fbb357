/*
 * Packs many unrelated suspend bodies into one function object, and an integer kind chooses which
 * body runs against the untyped target. Each branch first casts the target to the one type it
 * expects, so a kind paired with the wrong target fails with a ClassCastException before any work
 * starts. Most branches either start a one-shot call and return its result or Unit, or collect a
 * flow until that flow ends or the caller is cancelled. The count field is read only by the
 * branches that update sync state and that fill a channel buffer.
 */
package app.blueprint

import app.user.DeleteAccountJob
import app.user.DeletionRequestLambda
import app.user.LatestTosJob
import app.user.RestoreAccountLambda
import app.account.RetryBackoffStore
import app.user.UserRepository
import ai.leonardo.LeonardoApplication
import blocks.InitializerBlock
import app.blueprint4.GetBlueprintCategoriesCall
import channels.SourceChannel
import common.CommonFunctions
import concurrency.ScopeRunner
import counters.CollectState
import data.AppVersionCheckBlock
import app.engagement.LaunchDarklyRemoteValuesRepository
import app.engagement.ReviewPromptManager
import user.UserUseCases as AccountRequestUseCase
import user.UserUseCases as DeleteAccountUseCase
import app.payment.UserDetails
import app.ui.ElementsViewModel
import engine.ClientEngine
import app.error2.AppException as ErrorException
import app.error.DetailedError
import app.flow5.MappedFlow
import fonts.FontLoadState
import app.di.DispatchingCollector
import app.di.UpdateStateContinuation
import httpclient.HttpClient
import app.images.flow.BlueprintIdRepository
import app.images.flow.MigrationCoroutine
import java.io.EOFException
import java.io.IOException
import java.util.concurrent.ThreadPoolExecutor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import lookup.KeyedRequest
import app.error2.AppException
import notices.CancellationNotice
import notices.DowngradeNotice
import pointer.PointerInputNode
import prompthandlers.ReviewPromptHandler
import prompts.ReviewPromptController
import sessions.SessionInitializer
import app.adapters.SyncState
import storage.Store
import storage.StoredValueProvider
import app.subscription2.SubscriptionViewModel
import sync.SyncWorker
import text.Strings
import app.usecase.AppVersionUseCase
import app.usecase.InAppReviewUseCase
import websocket.SubscriptionSocket

/**
 * Coroutine blocks of several components in one class; [kind] selects the block run on
 * [target], and [count] is the number used by the blocks of kinds 2 and 19.
 */
class SuspendTask(
    private val target: Any?,
    private val count: Int,
    private val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * With this constructor count is 0, so kind 2 updates with 0. Kind 19 never enters its read
     * loop, because a buffer size is never below 0.
     */
    constructor(target: Any?, kind: Int) : this(target, 0, kind)

    /**
     * The scope argument is never read. Kind 11, negative kinds and kinds above 28 all reach the
     * else branch, which casts the target to StoredValueProvider.
     */
    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            0 -> {
                val syncManager = (target as StartupSync).syncManager
                // Returns whatever the blueprint categories call produces once ScopeRunner has run
                // it.
                return ScopeRunner.runScoped(GetBlueprintCategoriesCall(syncManager, null))
            }

            1 -> {
                val viewModel = target as ElementsViewModel
                val action = viewModel.generateAction
                // The source content is turned into bytes before submit, so the action receives a
                // snapshot rather than the live source.
                val bytes = viewModel.source.content.toBytes()
                action.submit(bytes)
                return Unit
            }

            2 -> {
                (target as SyncState).update(count)
                return Unit
            }

            3 -> {
                val remote = (target as LeonardoApplication)
                    .remoteValuesRepository.get() as LaunchDarklyRemoteValuesRepository
                remote.updateFlags()
                return Unit
            }

            4 -> {
                val subscriptionRepository = (target as DowngradeNotice).subscriptionRepository
                val seen = subscriptionRepository.preferences.observe("key_last_downgrade_pending_seen")
                // first() suspends until the preference flow emits once, then returns that value
                // after MappedFlow maps it. Kind 5 uses the same pattern with a different key and
                // mode.
                return MappedFlow(seen, 1).first()
            }

            5 -> {
                val subscriptionRepository = (target as CancellationNotice).subscriptionRepository
                val seen = subscriptionRepository.preferences.observe("key_last_subscription_cancellation_seen")
                return MappedFlow(seen, 2).first()
            }

            6 -> {
                val subscriptionRepository = (target as CancellationNotice).subscriptionRepository
                // Shares its target type with kind 5 but ignores preferences and runs the refresh
                // block in a scope instead.
                return ScopeRunner.runScoped(subscriptions.SubscriptionRefreshBlock(subscriptionRepository, null))
            }

            7 -> {
                (target as FontLoadState).load()
                return Unit
            }

            8 -> {
                // Ignores the target; the else branch falls back to this same fetch.
                return CommonFunctions.fetchString()
            }

            9 -> {
                val repository = (target as InAppReviewUseCase).repository
                (repository as ReviewPromptManager).checkEligibility()
                return Unit
            }

            10 -> {
                val repository = (target as InAppReviewUseCase).repository
                (repository as ReviewPromptManager).markRequested()
                return Unit
            }

            // Kind 11 (the app-version task) is now AppVersionTrackTask.

            12 -> {
                // The sync always waits INITIAL_DELAY first, so cancelling during the wait skips
                // the sync.
                delay(BlueprintIdRepository.INITIAL_DELAY)
                BlueprintIdRepository.sync(target as BlueprintIdRepository)
                return Unit
            }

            13 -> {
                val viewModel = target as SubscriptionViewModel
                // collectLatest cancels the handling of an older state when a newer one arrives,
                // and it suspends for as long as the state flow stays active.
                viewModel.store.state.collectLatest(UpdateStateContinuation(viewModel, null, 1))
                return Unit
            }

            14 -> {
                // Reads one message during the socket handshake. "connection_ack" returns quietly
                // and "connection_error" throws with the whole map in the text. Any other type,
                // for example "ka", is only printed, and the block still returns Unit.
                val message = (target as SubscriptionSocket).receiveMessageMap() as Map<*, *>
                val type = message["type"]
                if (type != "connection_ack") {
                    if (type == "connection_error") {
                        throw AppException("Connection error:\n$message", null)
                    }
                    val text = Strings.withPrefix(type, "unknown message while waiting for connection_ack: '")
                    println(text)
                }
                return Unit
            }

            15 -> {
                // The !! throws a NullPointerException if the reference has not been given a
                // socket yet.
                val socket = (target as Ref.ObjectRef<*>).element!! as SubscriptionSocket
                SubscriptionSocket.connect(socket)
                return Unit
            }

            16 -> {
                val clientEngine = target as ClientEngine
                val clients = clientEngine.clients
                try {
                    // Suspends until the engine's job finishes. The finally block also runs when
                    // this wait is cancelled, so each client's pool is evicted and its executor
                    // shut down either way.
                    clientEngine.context.job.join()
                } finally {
                    for (entry in clients.entries) {
                        val client = entry.value as HttpClient
                        client.connectionPool.evictAll()
                        (client.dispatcher.executorService() as ThreadPoolExecutor).shutdown()
                    }
                }
                return Unit
            }

            17 -> {
                val store = target as RetryBackoffStore
                // Hands every item from the store's bridge to the migration coroutine in turn.
                streams.StreamCollectors.collectEach(store.bridge, MigrationCoroutine(store, null, 1))
                return Unit
            }

            18 -> {
                return (target as io.ktor.utils.io.s_2).j(1)
            }

            19 -> {
                val channel = target as SourceChannel
                val source = channel.source
                val buffer = channel.buffer
                // Starting at 0 lets the loop run at least once when the buffer is short.
                var result = 0L
                // Fill the buffer until it holds [count] bytes or the source ends.
                while (CommonFunctions.size(buffer) < count && result >= 0L) {
                    // Setting -1 before each read makes an EOFException count as end of source,
                    // which stops the loop and triggers the close step below.
                    result = -1L
                    try {
                        // With count 8192 and an empty buffer, two reads of 4096 stop the loop at
                        // 8192 with a result of 4096, so the source stays open. A read returning
                        // -1 stops it at once.
                        result = source.read(buffer, Long.MAX_VALUE)
                    } catch (e: EOFException) {
                    } catch (e: IOException) {
                        // An IOException is not treated as end of stream; it is rethrown after
                        // this call on the channel.
                        io.ktor.utils.io.p_2.q(channel)
                        throw e
                    }
                }
                // Only a confirmed end of source closes the source, completes the channel job and
                // sets the closed state.
                if (result == -1L) {
                    source.close()
                    channel.job.complete()
                    io.ktor.utils.io.p_2.q(channel)
                    channel.closedState = io.ktor.utils.io.p_2.b
                }
                return Unit
            }

            20 -> {
                val key = (target as KeyedRequest).key
                // Returns whatever the shared store produces for a request built from this key.
                return Store.instance.execute(com.braze.ui.e_2(key, 13))
            }

            21 -> {
                val controller = target as ReviewPromptController
                val promptEvents = (controller.reviewUseCase.repository as ReviewPromptManager).promptEvents
                // Each new prompt event cancels the handler still working on the previous one.
                promptEvents.collectLatest(ReviewPromptHandler(controller, null))
                return Unit
            }

            22 -> {
                val initializer = target as SessionInitializer
                // coroutineScope returns only after every child started by the initializer block
                // has finished.
                coroutineScope(InitializerBlock(initializer, null, 5))
                return Unit
            }

            23 -> {
                val worker = target as SyncWorker
                // A fresh CollectState is made on each run, so counts from an earlier collection
                // do not carry over.
                worker.source.updates().collect(DispatchingCollector(5, CollectState(), worker))
                return Unit
            }

            24 -> {
                val useCase = target as DeleteAccountUseCase
                // The user is read once from the current state. A missing user or id throws before
                // any deletion job starts.
                val currentUser = (useCase.repository as UserRepository).userState.first()
                val userId = currentUser?.id
                    ?: throw ErrorException(DetailedError("No current user to delete"))
                val repository = useCase.repository as UserRepository
                // Returns the result of the deletion job run under ScopeRunner.
                return ScopeRunner.runScoped { DeleteAccountJob(repository, userId).run() }
            }

            25 -> {
                val repository = (target as AccountRequestUseCase).repository as UserRepository
                return ScopeRunner.runScoped { LatestTosJob(repository).run() }
            }

            26 -> {
                val repository = (target as AccountRequestUseCase).repository as UserRepository
                // The lambda receives the runScoped receiver as its argument, as it does in kind
                // 27.
                return ScopeRunner.runScoped { DeletionRequestLambda(repository).invoke(this) }
            }

            27 -> {
                val repository = (target as DeleteAccountUseCase).repository as UserRepository
                return ScopeRunner.runScoped { RestoreAccountLambda(repository).invoke(this) }
            }

            28 -> {
                val node = target as PointerInputNode
                // Calls node.invoke() with the node's pointer input handler as the implicit
                // receiver.
                with(node.pointerInputEventHandler) { node.invoke() }
                return Unit
            }

            else -> {
                // A missing cache or a null read falls through to a fresh fetch. Only a non-null
                // cached value is returned directly.
                val cached = (target as StoredValueProvider).cache?.read()
                if (cached != null) {
                    return cached
                }
                return CommonFunctions.fetchString()
            }
        }
    }
}
