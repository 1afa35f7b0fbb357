/*
 * Holds six suspend steps in one class: the constructor fields are read differently by each step,
 * and caseIndex chooses which step runs. Step 0 writes a value to a store under a new version
 * number, step 1 forwards a flow, and step 2 loads and selects picker media. Steps 3 and 5 copy
 * fresh values into view-model state, and step 4 throws at once. Every cast assumes the fields
 * hold that step's types, so a mismatch throws ClassCastException before any work is done.
 */
package app.media

import app.billing2.UserDetails
import app.credentials.AppCredentials
import app.serial2.AbstractSerialEncoder
import app.flags.ShowRebrandPlanNamesFlag
import app.model3.SelectedGuidanceMedia
import app.home.ui.HomeViewModel
import app.home.ui.SeasonalBlueprintsContent
import app.imagecache.ImageCacheItem
import app.imagepicker2.PickerComponentViewModel
import auth.NavigationHelper
import app.profile2.ContentState
import app.profile2.ProfileViewModel
import app.core2.SharedComposablesKt
import app.coroutines2.ViewModelStateHolder
import app.tracing.Tracing
import app.sessionflow.ViewTracker
import app.navigation.Owned
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Ref

private class StoreTaskContinuation private constructor(
    private val caseIndex: Int,
    private val result: Any?,
    private val flag: Boolean,
    private val state: Any?,
    private val owner: Any?,
    private val input: Any?,
) {

    /**
     * The result is always Unit, except in step 3, which returns a Boolean telling whether the
     * state was updated.
     */
    suspend fun invokeSuspend(): Any {
        when (caseIndex) {
            0 -> {
                val handle = input as Ref.IntRef
                val store = owner as DataStoreImpl
                val scope = result as Dispatcher
                val value = state
                val trackChanges = flag

                Tracing.traced("DataStore.writeData", null) {
                    val fileLock = store.coordinator()
                    // The shared counter is bumped atomically, so each write gets its own version;
                    // for example, a counter at 4 gives this write version 5.
                    handle.element = (fileLock.version.counter as AtomicInteger).incrementAndGet()

                    // The closed check comes before the file is read, so a closed scope fails
                    // without touching the file.
                    if (scope.closed.get()) {
                        throw IllegalStateException("This scope has already been closed.")
                    }
                    (AppCredentials.readFileOrThrow(scope.context, PickerTab(scope, value, null)))
                    // The cached entry stores the version this write claimed; a null value is
                    // cached with hash 0.
                    if (trackChanges) { store.cache.put(AuthRepository(value, value?.hashCode() ?: 0, handle.element)) }
                }
                return Unit
            }

            1 -> {
                val collector = result as FlowCollector<Any?>
                val flow = input as Flow<Any?>
                // This returns only after the source flow completes, and every element is
                // forwarded to the collector in order.
                collector.emitAll(flow)
                return Unit
            }

            2 -> {
                val viewModel = owner as PickerComponentViewModel
                val selectionFlag = flag
                val mediaKey = input as String
                // Loading is set before the media fetch, so the loading state covers the whole
                // lookup.
                viewModel.setLoading()

                val client = viewModel.uploader.client
                // The fetched object must be a SelectedGuidanceMedia; any other type throws here,
                // before preloading.
                val media = AbstractSerialEncoder.execute(ViewTracker(client, mediaKey, null, 21)) as SelectedGuidanceMedia
                // runCatching turns any preload failure into a value instead of letting it
                // propagate.
                val error = runCatching {
                    val cache = viewModel.imageCache
                    val list = listOf(ImageCacheItem(media.url, null))
                    cache.preload(list)
                }.exceptionOrNull()
                // Failures are ignored unless they are or wrap a cancellation.
                if (error != null && (error is CancellationException || error.cause is CancellationException)) {
                    throw error
                }

                // Selection and upload observation run whether or not the preload succeeded.
                viewModel.selectImage(media, selectionFlag)
                viewModel.observeUploads()
                return Unit
            }

            3 -> {
                val mutex = state as Mutex
                // The lock covers both the read and the update, so no other holder of this mutex
                // can change the state between them; the finally block releases it on return or
                // exception.
                mutex.lock()
                try {
                    val current = (owner as ViewModelStateHolder).currentValue()
                    // Content is accepted directly or when wrapped in Owned; any other state gives
                    // null, so the step returns false and nothing is updated.
                    val pair = when {
                        current is SeasonalBlueprintsContent -> Pair(current, false)
                        current is Owned -> (current.content() as? SeasonalBlueprintsContent)?.let { Pair(it, true) }
                        else -> null
                    }

                    // Only showUpsellButton changes; every other field keeps its value from the
                    // copied content.
                    return pair?.first?.let { content ->
                        val viewModel = input as HomeViewModel
                        (viewModel.uiStateHolder.update(
                            content.copy(
                                showUpsellButton = flag,
                            ),
                        ))

                        true
                    } ?: false
                } finally {
                    mutex.unlock()
                }
            }

            4 -> {
                // This step always fails before it can suspend.
                throw NullPointerException()
            }

            else -> {
                val viewModel = input as ProfileViewModel
                val stateHolder = viewModel.stateHolder
                // A null user still updates the state, but every user-derived field is set to
                // null.
                val pair = result as Pair<UserDetails?, Boolean>
                val user = pair.first
                val pairFlag = pair.second
                // If the current state is not a ContentState, the step does nothing and returns
                // Unit.
                val content = stateHolder.currentValue() as? ContentState
                // The rebrand flag is read once and shared by the token screen state and the plan
                // label, so both use the same setting.
                val showRebrandNames = (viewModel.featureFlags.featureFlagManager.isEnabled(ShowRebrandPlanNamesFlag))
                if (content != null) {
                    val username = user?.username
                    val userId = user?.id
                    val tokenInfoState = user?.let {
                        NavigationHelper.toScreenState(it, pairFlag, showRebrandNames, it.plan.isCustom())
                    }
                    val formattedTokens = user?.getFormattedTotalTokens()
                    val plan = user?.plan
                    val planName = plan?.let { SharedComposablesKt.planNameLabel(it, showRebrandNames) }
                    stateHolder.update(
                        content.copy(
                            username = username,
                            userId = userId,
                            planName = planName,
                            canUpgrade = user?.plan?.isCustom(),
                            tokenInfoState = tokenInfoState,
                            formattedTotalTokens = formattedTokens,
                        ),
                    )
                }
                return Unit
            }
        }
    }
}
