/*
 * Runs one of many small suspend tasks, picked by taskId, behind a single suspend (Any?) -> Any?
 * function type. Each branch casts the captured context and value to the types it needs and may
 * also use the runtime input. Branches cover purchase handling, concurrent startup jobs, upload
 * and generation repository calls, settings and session persistence, flow forwarding, draining a
 * serial actor's queue, and turning an HTTP response into a fetched image. Side-effect branches
 * return Unit, while query branches return their computed result.
 */
package app.state6

import app.account.CoordinatorDataStore
import app.account.CoordinatorTask
import app.account.CoordinatorUpdate
import app.account.CoroutineScopeStub
import app.actor.SerialActor
import app.async.AsyncStarter
import kotlin.Pair
import app.billing4.ShareTarget
import app.collect.ItemCollector
import app.coroutine.GenerateAction
import app.coroutine.ModelNameProvider
import app.coroutine.SaveGenerateTypeAction
import app.coroutine.UploadAction
import app.coroutine.UploadRetryAction
import app.coroutine.CaldaZaAction
import app.coroutine.VideoUploader
import app.coroutines.CoroutineHelpers
import app.data.mappers.StateFlowStub
import app.di.DispatchingCollector
import app.flow5.GuidanceModel
import app.flow5.ImagePickerEntry
import app.velvevio.ChannelBackedFlow
import app.velvevio.OperatorFlow
import app.generation.GenerateType
import app.geometry.PackedSize
import app.images.decode.ImageOrigin
import app.images.fetch.FetchedImage
import app.images.network.HttpResponse
import app.images.network.NetworkImageFetcher
import app.input.InputPriority
import app.lifecycle.BlueprintViewModel
import app.media.MediaSource
import app.navigation.NavigationViewModel
import app.repository.KeyedUploadAction
import app.repository.KeyedUploadJob
import app.repository.KeyedUploadQuery
import app.repository.KeyedUploadTask
import app.repository.KeyedUploadWork
import app.repository.SaveGenerateListTask
import app.repository.SaveGenerateTypeTask
import app.repository.SaveVideoGenTypeTask
import app.repository.UploadRepositoryImpl
import app.session.SessionData
import app.settings.CaldaZaSettings
import app.flow5.SessionRepository
import app.state7.BannerActionWithMenuStub
import app.tasks.BackgroundTask
import app.tracing.PerformanceTracer
import app.lists.TraceUtils
import app.ui.focus.FocusInfo
import app.ui.slide.SlideController
import app.ui.state.ItemStore
import app.ui.state.ObservableValue
import app.video.guidance.VideoConfig
import app.video.VideoConfigTask
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

/**
 * Each branch reads context and value as specific types, so an instance built with the wrong
 * objects for its taskId fails with ClassCastException only when invoked; state is read only by
 * task 23, as a width.
 */
class SuspendTaskRunner(val taskId: Int, val context: Any?, var value: Any?, var state: Int = 0) : suspend (Any?) -> Any? {

    /**
     * Only tasks 1, 8, 9, 10, 25, 27 and the default branch use input; the rest ignore it.
     */
    override suspend fun invoke(input: Any?): Any? {
        when (taskId) {
            0 -> {
                val billingManager = this.context as BillingManager
                // Only the first purchase in PURCHASED state is handled, and first throws
                // NoSuchElementException if the list has none.
                val purchase = (value as List<Purchase>).first { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                // Subscription ids are checked before token packages, so a purchase whose skus
                // match both is treated as a subscription.
                if (purchase.skus.any { it in billingManager.subscriptionIds }) {
                    billingManager.onSubscriptionPurchased(purchase)
                } else if (purchase.skus.any { it in billingManager.tokenPackageIds }) {
                    billingManager.handlePurchase(purchase)
                } else {
                    Timber.i("Unhandled purchase type: ${purchase.skus.joinToString()}")
                }
                // Purchases are refreshed after every outcome, including the unhandled one.
                billingManager.refreshPurchases()
                return Unit
            }

            1 -> {
                // input must be the scope in which both child jobs start, so they are tied to its
                // lifetime.
                val scope = input as CoroutineScope
                val billingManager = this.context as BillingManager
                // Runs both billing jobs concurrently and waits for both results.
                return awaitAll(
                    AsyncStarter.start(scope, ScopedTaskRunner(billingManager, 3)),
                    AsyncStarter.start(scope, ScopedTaskRunner(billingManager, 4))
                )
            }

            2 -> {
                (this.value as BlueprintViewModel).videoUploader.saveSettings((this.context as CaldaZaSettings).toBytes())
                return Unit
            }

            3 -> {
                val viewModel = this.context as BlueprintViewModel
                // Any Throwable from loading the config, including cancellation, is logged and
                // returned as Result.failure instead of propagating.
                return try {
                    Result.success(CoroutineHelpers.runScoped(VideoConfigTask(viewModel.videoConfigLoader, 3)) as VideoConfig)
                } catch (e: Throwable) {
                    Timber.e(e, "MM video config warm failed")
                    Result.failure(e)
                }
            }

            4 -> {
                // The list in value is passed to the background task together with the view
                // model's cacheWarmer.
                CoroutineHelpers.runScoped(BackgroundTask(this.value as List<*>, (this.context as BlueprintViewModel).cacheWarmer, 25))
                return Unit
            }

            5 -> {
                // A fresh buffer is handed to the collector with the item store; collect suspends
                // until the observed flow completes.
                val list = ArrayList<Any?>()
                (value as MediaSource).observe().collect(ItemCollector(16, list, context as ItemStore))
                return Unit
            }

            6 -> {
                val focus = value as FocusInfo
                val banner = context as BannerActionWithMenuStub
                // The banner is shown on every focused call, even if already showing, and hidden
                // only when it is showing and focus is lost.
                if (focus.isFocused) {
                    banner.show(InputPriority.PreventUserInput)
                }
                if (banner.isShowing && !focus.isFocused) {
                    banner.hide()
                }
                return Unit
            }

            7 -> {
                val controller = value as SlideController
                val animator = controller.animator
                // Animating by the negated offset moves the animator back to zero, for example
                // offset 120 gives animateBy(-120).
                animator.animateBy(0f - animator.offset)
                (controller.visibility.state as ObservableValue<Boolean>).value = false
                (context as Runnable).run()
                return Unit
            }

            8 -> {
                (context as ChannelBackedFlow).collectInto(input as ProducerScope<Any?>)
                return Unit
            }

            9 -> {
                (context as OperatorFlow).collectUpstream(input as FlowCollector<Any?>)
                return Unit
            }

            10 -> {
                (this.context as FlowCollector<Any?>).emit(input)
                return Unit
            }

            11 -> {
                // Tasks 11 to 14 and 21 share this pattern: the action's repository is cast to
                // UploadRepositoryImpl and the context string is passed as the key.
                val repository = (value as UploadAction).uploadRepository as UploadRepositoryImpl
                // The task's result is returned to the caller, unlike tasks 12 to 14, which
                // discard theirs.
                return CoroutineHelpers.runScoped(KeyedUploadTask(repository, context as String))
            }

            12 -> {
                val repository = (value as UploadRetryAction).uploadRepository as UploadRepositoryImpl
                CoroutineHelpers.runScoped(KeyedUploadAction(repository, context as String, 0))
                return Unit
            }

            13 -> {
                val repository = (value as UploadRetryAction).uploadRepository as UploadRepositoryImpl
                CoroutineHelpers.runScoped(KeyedUploadJob(repository, context as String))
                return Unit
            }

            14 -> {
                val repository = (value as UploadAction).uploadRepository as UploadRepositoryImpl
                CoroutineHelpers.runScoped(KeyedUploadWork(repository, context as String))
                return Unit
            }

            15 -> {
                val repository = (value as SaveGenerateTypeAction).generateRepository
                // The generate type from context is saved through the action's generate
                // repository, and the result is returned.
                return CoroutineHelpers.runScoped(SaveGenerateTypeTask(context as GenerateType, repository))
            }

            16 -> {
                val repository = (value as CaldaZaAction).caldaZaRepository
                return CoroutineHelpers.runScoped(SaveVideoGenTypeTask(context as GenerateType, repository))
            }

            17 -> {
                val repository = (value as SaveGenerateTypeAction).generateRepository
                // The list in context is saved as a whole through the same repository type used by
                // task 15.
                return CoroutineHelpers.runScoped(SaveGenerateListTask(repository, context as ArrayList<*>))
            }

            18 -> {
                val provider = context as ModelNameProvider
                val key = provider.loadDefaultKey()
                // An empty key returns an empty map before the cache is read, leaving the cache
                // untouched.
                if (key.isEmpty()) {
                    return emptyMap<Any?, Any?>()
                }
                // Reuse the last loaded names when the key has not changed.
                val cached = provider.cache
                // With key "a" cached, a call that loads "a" returns the stored names without
                // reloading, while a different key reloads and replaces the cache.
                if (cached != null && cached.first == key) {
                    return cached.second
                }
                val names = provider.loadModelNames(key)
                provider.cache = Pair(key, names)
                return names
            }

            19 -> {
                (value as GenerateAction).generateRepository.uploadBytes(context as ByteArray)
                return Unit
            }

            20 -> {
                (this.value as VideoUploader).caldaZaRepository.dataStore.putBytes("key_video_gen_settings", context as ByteArray)
                return Unit
            }

            21 -> {
                val repository = (value as UploadAction).uploadRepository as UploadRepositoryImpl
                // The query runs on the repository's ioDispatcher, and its result is returned.
                return CoroutineHelpers.runIn(repository.ioDispatcher, KeyedUploadQuery(repository, context as String))
            }

            22 -> {
                with((context as SessionData)) {
                    val prefs = (this@SuspendTaskRunner.value as SessionRepository).dataStoreRepository
                    // The three session fields are written with three separate puts.
                    prefs.putString("key_leo_session_id", this.sessionId)
                    prefs.putLong("key_leo_session_start_time", this.startTime)
                    prefs.putLong("key_leo_session_last_activity", this.lastActivity)
                    return Unit
                }
            }

            23 -> {
                val v = value as Set<GuidanceModel>
                val list = ArrayList<Any?>()
                // Items from every guidance model are flattened into one list in the set's
                // iteration order.
                for (item in v) {
                    list.addAll(item.items)
                }
                val inner = list
                ((this.context as DispatchingCollector).shareTarget as ShareTarget).share(
                    inner.map {
                        val entry = it as ImagePickerEntry
                        val ratio = entry.details.ratio()
                        // Width comes from state and height is width divided by ratio, so state
                        // 300 with ratio 1.5 gives height 200.
                        val width = this.state.toFloat()
                        // Width in the high 32 bits, height in the low 32 bits, both as raw float bits.
                        val packed = (width.toRawBits().toLong() shl 32) or
                            ((width / ratio).toRawBits().toLong() and 0xffffffffL)
                        // Each entry id is paired with its packed size, and the whole list is
                        // shared in one call.
                        Pair(entry.id, PackedSize(packed))
                    }
                )
                return Unit
            }

            24 -> {
                val progress = context as StateFlowStub<Any?>
                // With no collectors the progress block is skipped entirely.
                if (!progress.hasCollectors) {
                    return Unit
                }

                var progressCollected = false
                // The channel must exist once collectors are present, otherwise !! throws
                // NullPointerException.
                val channel = progress.progressChannel!!
                progress.block(channel.consumeAsFlow().onStart { progressCollected = true })
                // The flag is set only when the block starts collecting the flow, so a block that
                // never collects makes check throw IllegalStateException.
                check(progressCollected) { "You must collect the progress flow" }
                return Unit
            }

            25 -> {
                // The context list and the scope from input are passed through to loadAll.
                NavigationViewModel.loadAll(context as List<*>, input as CoroutineScopeStub)
                return Unit
            }

            26 -> {
                val store = value as CoordinatorDataStore
                // The coordinator version read is wrapped in a trace section under that label, and
                // its result is returned.
                return TraceUtils.trace("DataStore.getCoordinatorVersion", context as PerformanceTracer, CoordinatorTask(0, null, store))
            }

            27 -> {
                (context as CoordinatorDataStore).applyUpdate(input as CoordinatorUpdate)
                return Unit
            }

            28 -> {
                val actor = context as SerialActor
                // The remaining count must be positive on entry, otherwise check throws
                // IllegalStateException.
                check(actor.remaining.delegate.get() > 0)
                // Hands queued messages to the consumer one by one until none remain.
                do {
                    // A cancelled actor scope throws CancellationException here, which stops
                    // draining between messages.
                    actor.scope.coroutineContext.ensureActive()
                    val consumer = actor.consumer as SuspendTaskRunner
                    val message = (actor.messages as Channel<Any?>).receive()
                    consumer.invoke(message)
                } while (actor.remaining.delegate.decrementAndGet() != 0)
                return Unit
            }

            else -> {
                val fetcher = context as NetworkImageFetcher
                val response = input as HttpResponse
                // A response without a body fails with IllegalStateException instead of returning
                // an image.
                val body = response.body ?: throw IllegalStateException("body == null")
                val source = fetcher.readBody(body)
                // The mime type is resolved from the fetcher's url and the response's content-type
                // header.
                val mimeType = NetworkImageFetcher.resolveMimeType(fetcher.url, response.headers.contentType())
                // The result is marked as coming from the network origin.
                return FetchedImage(source, mimeType, ImageOrigin.NETWORK)
            }
        }
    }
}
