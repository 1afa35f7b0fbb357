/*
 * Runs one of twenty-three unrelated background steps from a single suspend entry point, picked by
 * the integer variant fixed at construction. Each step casts payload to the type it expects, so a
 * payload that does not match its variant fails with ClassCastException on the step's first line.
 * The invoke argument is ignored. Most steps return Unit, and a few return a value: a sign-in
 * state, a task result, a first flow element or a decoded map. The only state the steps read is
 * the two constructor fields, so an instance can be invoked again.
 */
package app.billing3

import android.widget.Magnifier
import app.analytics.events.AccountAction
import app.billing.state.SignInToApplyPurchases
import app.billing.state.SignInToApplySubscription
import app.blueprints.AppScope
import app.collect.CollectorAdapter
import app.collectors.TrackingCollector
import app.billing3.BillingRepository
import app.common.FrameAction
import slider.RangeSliderDelegate
import app.runtime.DispatchHolder
import app.velvevio.StateChangeCollector
import app.frame.FrameCallback
import app.frame.frameClock
import app.genai.ui.ModelLoader
import app.generation.viewmodel.GenerationViewModel
import app.generation6.GenerateTypeStore
import app.generation6.GenerationActions
import app.generation6.CaldaZaRepositoryHolder
import app.generation6.VideoUploadUseCase
import app.loading.LoadingDone
import app.logging.logWarning
import app.model.BasicPlan
import app.model.ProPlan
import app.model.StandardPlan
import app.moderation.BackAction
import app.moderation.OpenHome
import app.moderation.UploadViewModel
import app.async.BlueprintPromptHistoryRepository
import app.prompts.SignalTask
import app.remoteconfig.KeyedFlow
import app.repository.RepositoryTask
import app.repository.VideoGenRepositoryTask
import app.repository.VideoGenSettingsTask
import app.session.saveSession
import app.session2.SessionSaver
import app.storage.loadStoredString
import app.tasks.runTask
import app.ui.interaction.ComposerView
import ui.draw.ConversationListener
import ui.draw.DrawNodeLambda
import app.ui.interaction.FeedbackSync
import app.ui.interaction.SessionNode
import app.ui.panel.ContextObserver
import app.ui.panel.SliderPanel
import app.upload.MediaUploader
import app.video.picker.VideoPickerViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlin.coroutines.coroutineContext
import timber.log.Timber

/**
 * Suspend block shared by several call sites; [variant] selects which step runs on [payload].
 */
class MultiStateCoroutine(
    val payload: Any?,
    val variant: Int
) : suspend (Any?) -> Any? {

    /**
     * The argument p1 never reaches any step. Any variant outside 0 to 22, including negative
     * values, falls through to invokeBlock, which requires an AppScope payload.
     */
    override suspend fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> resolveSignInPlan()
            1 -> applyBlockedCheck()
            2 -> runPendingCheck()
            3 -> collectPurchaseUpdates()
            4 -> generateLoop()
            5 -> generateVideoLoop()
            6 -> videoSettingsLoop()
            7 -> videoSettingsFlow()
            8 -> generateImagePass()
            9 -> generateImagePassAlt()
            10 -> collectSignupState()
            11 -> saveSessionState()
            12 -> pollViewLoop()
            13 -> collectGenerationFlow()
            14 -> uploadProgressLoop()
            15 -> loadPromptHistory()
            16 -> loadFlagsFlow()
            17 -> readStoredString()
            18 -> collectDrawNodes()
            19 -> observeUploadedBefore()
            20 -> setPanelSliderDefault()
            21 -> setSliderDefault()
            22 -> collectContextFlow()
            else -> invokeBlock()
        }
    }

    /**
     * If either isBlocked or isFreeTier is set, both are logged as needed and the method returns
     * null. Otherwise it counts subscription and token purchases together. One subscription and no
     * token purchases gives a plan state. Two of any kind gives SignInToApplyPurchases. A single
     * token purchase with no subscription also gives SignInToApplyPurchases, because purchase
     * stays null. Zero gives null.
     */
    private suspend fun resolveSignInPlan(): Any? {
        val uiState = this.payload as DispatchHolder
        val details = (uiState.source as AppConfig).checkSubscriptionPending()
        val subscriptionFailed = details.isBlocked
        val tokenFailed = details.isFreeTier
        val purchases = details.purchases
        if (subscriptionFailed || tokenFailed) {
            if (subscriptionFailed) {
                Timber.logWarning("OOAP Play subscription query failed; deferring the pass")
            }
            if (tokenFailed) {
                Timber.logWarning("OOAP Play token-package query failed; deferring the pass")
            }
        } else {
            // Example: one subscription whose first product is "maestro" and no token purchases
            // gives total 1, so the result is SignInToApplySubscription(ProPlan).
            val total = details.tokenPurchases.size + purchases.size
            // Only a single purchase in total maps to a plan
            val purchase = purchases.firstOrNull()?.takeIf { total == 1 }
            if (purchase != null) {
                val plan = when (purchase.products.firstOrNull()) {
                    "standard" -> StandardPlan
                    "maestro" -> ProPlan
                    "basic" -> BasicPlan
                    else -> null
                }
                // An empty product list or an unrecognised product id still returns a subscription
                // state, carrying a null plan.
                return SignInToApplySubscription(plan)
            }
            if (total >= 1) {
                return SignInToApplyPurchases
            }
        }
        return null
    }

    /**
     * Waits only for the first access value. LoadingDone is posted before either navigation, so
     * the loading state is cleared whichever way the check goes.
     */
    private suspend fun applyBlockedCheck(): Any? {
        val repository = this.payload as UploadViewModel
        val status = repository.accessRepository.observeAccess(true).first()
        repository.loadingState.post(LoadingDone)
        if (status.featureAccess.allowed) {
            repository.navigate(OpenHome)
        } else {
            // The event is tracked only on the denied path, and before navigating back.
            repository.analytics.track(AccountAction.CSAMBlocked)
            repository.navigate(BackAction)
        }
        return Unit
    }

    private suspend fun runPendingCheck(): Any? {
        val repository = this.payload as BillingRepository
        repository.refreshAll()
        return Unit
    }

    private suspend fun collectPurchaseUpdates(): Any? {
        val launcher = this.payload as SessionSaver
        // Suspends for as long as the state keeps emitting, and returns Unit only if that flow
        // completes.
        launcher.store.state.collect(CollectorAdapter(15, launcher))
        return Unit
    }

    private suspend fun generateLoop(): Any? {
        val context = this.payload as GenerateTypeStore
        // Returns the task's result, while the variants built on the same RepositoryTask with 3
        // and 5 discard theirs.
        return runTask(RepositoryTask(context.generateRepository, null, 1))
    }

    private suspend fun generateVideoLoop(): Any? {
        val context = this.payload as VideoUploadUseCase
        return runTask(VideoGenRepositoryTask(context.caldaZaRepository, null))
    }

    private suspend fun videoSettingsLoop(): Any? {
        val context = this.payload as CaldaZaRepositoryHolder
        return runTask(VideoGenSettingsTask(context.caldaZaRepository, null))
    }

    private suspend fun videoSettingsFlow(): Any? {
        val context = this.payload as CaldaZaRepositoryHolder
        val flow = context.caldaZaRepository.preferences.dataStore.data
        // The result is the first element KeyedFlow yields, or null if that flow completes without
        // one.
        return KeyedFlow(flow, "key_video_gen_settings", 2).firstOrNull()
    }

    private suspend fun generateImagePass(): Any? {
        val context = this.payload as GenerationActions
        runTask(RepositoryTask(context.generateRepository, null, 3))
        return Unit
    }

    private suspend fun generateImagePassAlt(): Any? {
        val context = this.payload as GenerateTypeStore
        runTask(RepositoryTask(context.generateRepository, null, 5))
        return Unit
    }

    private suspend fun collectSignupState(): Any? {
        val generator = this.payload as FeedbackSync
        val firstRef = kotlin.jvm.internal.u_2()
        val secondRef = kotlin.jvm.internal.u_2()
        val thirdRef = kotlin.jvm.internal.u_2()
        // The three holders are created fresh on each invocation and handed to the collector with
        // the FeedbackSync.
        generator.source.observe().collect(StateChangeCollector(firstRef, secondRef, thirdRef, generator, 6))
        return Unit
    }

    private suspend fun saveSessionState(): Any? {
        val context = this.payload as SessionNode
        saveSession(context, null)
        return Unit
    }

    /**
     * First waits for one draw signal. After that, each pass waits for a frame and updates the
     * magnifier if a holder is present, then blocks on the next signal. Each signal therefore
     * produces at most one update.
     */
    private suspend fun pollViewLoop(): Any? {
        val composer = this.payload as ComposerView
        composer.drawSignal?.receive()
        // Refresh the magnifier once per frame after every draw signal
        while (true) {
            if (composer.magnifierHolder != null) {
                // Suspends until the next frame before the magnifier is refreshed.
                frameClock(coroutineContext).withFrame(FrameCallback(0, FrameAction(25)))
                // The holder is read again after the frame wait, so an update is skipped if the
                // holder was cleared while waiting.
                composer.magnifierHolder?.let { (it.magnifier as Magnifier).update() }
            }
            composer.drawSignal?.receive()
        }
    }

    private suspend fun collectGenerationFlow(): Any? {
        val holder = this.payload as GenerationViewModel
        @Suppress("UNCHECKED_CAST")
        val flow = (holder.cryptoHolder as com.google.crypto.tink.internal.u_2).g as Flow<Any?>
        flow.collect(CollectorAdapter(16, holder))
        return Unit
    }

    private suspend fun uploadProgressLoop(): Any? {
        val dispatcher = this.payload as MediaUploader
        // Returns at once when get yields null. The progress callback is optional and receives
        // both halves of the result.
        val result = dispatcher.get() ?: return Unit
        dispatcher.progress?.invoke(result.first, result.second)
        return Unit
    }

    private suspend fun loadPromptHistory(): Any? {
        val helper = this.payload as BlueprintPromptHistoryRepository
        // Reads only the first stored value. A missing key leads to the empty map below.
        val data = helper.dataStore.getString("blueprint_prompt_history").firstOrNull() as String?
        if (data != null) {
            try {
                // Decodes with the historyFlow serializer. A SerializationException is swallowed,
                // so corrupt data also returns an empty map.
                return Json.decodeFromString(helper.historyFlow, data) as Map<*, *>
            } catch (e: SerializationException) {
                // Unreadable history falls back to an empty map
            }
        }
        return emptyMap<Any?, Any?>()
    }

    private suspend fun loadFlagsFlow(): Any? {
        val blueprintViewModel = this.payload as ModelLoader
        // coroutineScope returns the SignalTask result only after every child coroutine it starts
        // has finished.
        return coroutineScope(SignalTask(blueprintViewModel.data, null, 6))
    }

    private suspend fun readStoredString(): Any? {
        return loadStoredString()
    }

    private suspend fun collectDrawNodes(): Any? {
        val flow = this.payload as ConversationListener
        // Suspends until the next frame, and the DrawNodeLambda built from the listener runs as
        // that frame's callback.
        frameClock(coroutineContext).withFrame(DrawNodeLambda(flow))
        return Unit
    }

    private suspend fun observeUploadedBefore(): Any? {
        val callback = this.payload as VideoPickerViewModel
        // Completes once refresh returns.
        callback.generationActions.refresh()
        return Unit
    }

    private suspend fun setPanelSliderDefault(): Any? {
        val panel = this.payload as SliderPanel
        // The panel's delegate is called with 0f, and this step finishes only when awaitDrag
        // returns.
        panel.delegate.awaitDrag(0f)
        return Unit
    }

    private suspend fun setSliderDefault(): Any? {
        val cacheHolder = this.payload as RangeSliderDelegate
        // Same call as variant 20, made on a RangeSliderDelegate payload directly instead of
        // through a panel.
        cacheHolder.awaitDrag(0f)
        return Unit
    }

    private suspend fun collectContextFlow(): Any? {
        val observer = this.payload as ContextObserver
        val seenRef = kotlin.jvm.internal.u_2()
        // A new holder is passed with the observer for each invocation. This step returns only
        // when the observed flow completes.
        observer.flow.observe().collect(TrackingCollector(20, seenRef, observer))
        return Unit
    }

    private suspend fun invokeBlock(): Any? {
        // Fallback for any unmatched variant. The block is invoked once, and its result is dropped
        // in favour of Unit.
        val block = this.payload as AppScope
        block.invoke()
        return Unit
    }
}
