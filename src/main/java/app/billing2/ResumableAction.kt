/*
 * Runs one of several suspendable steps, chosen by an integer kind, with a boolean flag and an
 * untyped payload that each branch casts to the type it expects. Two branches load data through
 * AbstractSerialEncoder.executeSuspendingDefault. Two others update a mutex-guarded state holder
 * by transforming a matching content state and then reporting the change. The rest apply settings,
 * react to a blocked-content outcome, or pass selected input text on to appInfo. The flag means
 * something different in each branch, and a payload that does not match kind makes the cast throw
 * ClassCastException.
 */
package app.billing2

import app.codec.ProductIdMapper
import app.codec.RangeFactory
import app.di.WrappingFlow
import app.quasalor.ResultTransformer
import app.serial2.AbstractSerialEncoder
import app.concurrent.SuspendRunner
import app.user.CurrentUserLambda
import app.user.UserRepository
import app.core.CustomModelsLambda
import app.analytics.events.AccountAction
import app.filter.FlagClient
import app.blueprint4.StepSuspendLambda
import app.navigation4.Content
import app.navigation4.StateOwner
import app.home.ui.HomeViewModel
import app.home.ui.SeasonalBlueprintsContent
import app.generation4.Effect
import app.ui.panel.ButtonColors
import app.generation6.GenerationActions
import app.braze.bridge.InputMode
import androidx.compose.ui.text.AnnotatedString
import app.navigation.Owned
import app.navigation.Owner
import app.navigation.StateParcelable
import app.coroutines2.SavedStateFlowMutexElement
import app.coroutines2.UpdateResult
import app.failover.FlowTransformLambda
import app.settings.SessionSettings
import app.state.lookupResult
import app.textfield.ComposeInputData
import app.input.ProtectedInputSource
import app.entries.EntryFactory
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

/**
 * kind picks the branch in run. Any value outside 0..5 falls through to the compose-input branch,
 * so for those values payload must be ComposeInputData.
 */
internal class ResumableAction(private val kind: Int, private val flag: Boolean, private val payload: Any) {
    /**
     * Returns the loaded value for kinds 0 and 5 and Unit for every other kind, so a caller that
     * needs a result has to know which kind it passed.
     */
    suspend fun run(): Any? = when (kind) {
        0 -> loadCurrentUser(payload as AppConfig, flag)
        1 -> { updateHolderFromStateOwner(payload as StateOwner, flag); Unit }
        3 -> { updateHome(payload as HomeViewModel, flag); Unit }
        // When flag is false this branch does nothing; SessionSettings.Default is applied to the
        // ButtonColors payload only when flag is true.
        4 -> { if (flag) (payload as ButtonColors).applySettings(SessionSettings.Default); Unit }
        5 -> loadGenerate(payload as GenerationActions, flag)
        else -> { handleComposeInput(payload as ComposeInputData, flag); Unit }
    }

    /**
     * force is passed to CurrentUserLambda unchanged. userRepository is cast to UserRepository, so
     * any other type throws before the load starts.
     */
    private suspend fun loadCurrentUser(viewModel: AppConfig, force: Boolean): WrappingFlow = WrappingFlow(SuspendRunner.executeSuspendingDefault(CurrentUserLambda(force, (viewModel.userRepository as UserRepository))), 20)

    /**
     * Transforms the holder's state when it is Content, or is Owned by Content, and calls
     * onSuccess with the old and new Content only when a transform actually happened.
     */
    private suspend fun updateHolderFromStateOwner(vm: StateOwner, isRefreshing: Boolean) {
        val holder = vm.holder
        val transform = ResultTransformer(8, isRefreshing)
        val onSuccess = StepSuspendLambda(3, null, 23)
        // Both paths below use the same transform and onSuccess, so the result is the same
        // whichever path runs.
        val mutex = holder.mutex
        // Update in place when the holder's key is already in the current context, otherwise enter it first
        if (mutex.lookupResult(coroutineContext) != null) {
            // This path works directly in the caller's context and does not call withContext.
            val currentState = holder.currentValue()
            // The targeted state is either the current state itself or the owner of a wrapping state
            val found: Pair<StateParcelable, Boolean>? = when {
                currentState is Content -> Pair(currentState, false)
                currentState is Owned -> {
                    val owner = currentState.getOwner()
                    if (owner is Content) Pair(owner, true) else null
                }
                else -> null
            }
            // Holds the state to store and the change to report. The change is null when no
            // Content was found, and then nothing is stored or reported; for example, a state that
            // is neither Content nor Owned gives (currentState, null).
            val pair: Pair<StateParcelable, UpdateResult<StateParcelable, StateParcelable>?> = if (found == null) {
                Pair(currentState, null)
            } else {
                val (oldState, wasNested) = found
                val newResult = (transform as Function1<StateParcelable, StateParcelable>).invoke(oldState)
                // If the Content was nested and the result is an Owner, the result is placed back
                // inside the wrapper with withOwner. Otherwise the raw result replaces the whole
                // state and any wrapper is dropped.
                val newState = if (wasNested && currentState is Owned && newResult is Owner<*>) currentState.withOwner(newResult as Owner<Nothing?>) else newResult
                // UpdateResult records the inner old and new Content rather than the stored
                // wrapper, so onSuccess sees the inner states.
                Pair(newState, UpdateResult(oldState, newResult))
            }
            val mutationToEmit = pair.second
            if (mutationToEmit != null) {
                // The holder is updated before onSuccess runs, so the callback runs after the new
                // value is stored.
                holder.update(pair.first)
                onSuccess.invoke(mutationToEmit.previous, mutationToEmit.current)
            }
        } else {
            // On this path the mutex is entered by adding a SavedStateFlowMutexElement to the
            // context, and FlowTransformLambda does the transform and notify work inside it.
            val savedStateFlowMutexElement = SavedStateFlowMutexElement(mutex)
            val function2 = FlowTransformLambda(mutex, null, holder, transform, onSuccess, 22)
            withContext(savedStateFlowMutexElement, function2)
        }
    }

    /**
     * Follows the same holder-update steps as updateHolderFromStateOwner, but targets
     * SeasonalBlueprintsContent in uiStateHolder.
     */
    private suspend fun updateHome(vm: HomeViewModel, isRefreshing: Boolean) {
        // Set before the mutex check, so isRefreshing changes even when no matching state is found
        // and nothing else is updated.
        vm.isRefreshing = isRefreshing
        val holder = vm.uiStateHolder
        val transform = ResultTransformer(11, isRefreshing)
        val onSuccess = Effect(3, null, 2)
        val mutex = holder.mutex
        // Update in place when the holder's key is already in the current context, otherwise enter it first
        if (mutex.lookupResult(coroutineContext) != null) {
            val currentState = holder.currentValue()
            // The targeted state is either the current state itself or the owner of a wrapping state
            val found: Pair<StateParcelable, Boolean>? = when {
                currentState is SeasonalBlueprintsContent -> Pair(currentState, false)
                currentState is Owned -> {
                    val owner = currentState.getOwner()
                    if (owner is SeasonalBlueprintsContent) Pair(owner, true) else null
                }
                else -> null
            }
            val pair: Pair<StateParcelable, UpdateResult<StateParcelable, StateParcelable>?> = if (found == null) {
                Pair(currentState, null)
            } else {
                val (oldState, wasNested) = found
                val newResult = (transform as Function1<StateParcelable, StateParcelable>).invoke(oldState)
                // The Owned wrapper is kept only when the match was nested and the transform
                // returned an Owner.
                val newState = if (wasNested && currentState is Owned && newResult is Owner<*>) currentState.withOwner(newResult as Owner<Nothing?>) else newResult
                Pair(newState, UpdateResult(oldState, newResult))
            }
            val mutationToEmit = pair.second
            // A null change leaves uiStateHolder as it is and skips the Effect callback.
            if (mutationToEmit != null) {
                holder.update(pair.first)
                onSuccess.invoke(mutationToEmit.previous, mutationToEmit.current)
            }
        } else {
            val savedStateFlowMutexElement = SavedStateFlowMutexElement(mutex)
            val function2 = FlowTransformLambda(mutex, null, holder, transform, onSuccess, 28)
            withContext(savedStateFlowMutexElement, function2)
        }
    }

    /**
     * appendToFront is passed to CustomModelsLambda unchanged, and whatever
     * executeSuspendingDefault returns is the result.
     */
    private suspend fun loadGenerate(vm: GenerationActions, appendToFront: Boolean): Any? = SuspendRunner.executeSuspendingDefault(CustomModelsLambda(appendToFront, vm.generateRepository))

    /**
     * Copies the selected text into appInfo content. Nothing is copied when the selection is
     * collapsed or the input source is a ProtectedInputSource.
     */
    private suspend fun handleComposeInput(vm: ComposeInputData, unionDraws: Boolean) {
        // draftText stays null in those two cases, and that skips the setContent call below.
        val draftText: AnnotatedString? = if (ProductIdMapper.isCollapsed(vm.data().selection) || vm.inputSource is ProtectedInputSource) {
            null
        } else {
            // The text is read before any change to the selection, so the collapse below does not
            // change what is copied.
            val text = AbstractSerialEncoder.getSelectedText(vm.data())
            if (unionDraws) {
                // Collapse the selection onto its end
                val effectiveSelEnd = ProductIdMapper.end(vm.data().selection)
                // Example: a selection ending at 12 becomes the range (12, 12). The text stays the
                // same and only the selection moves.
                val withSelectionSet = ComposeInputData.createValue(vm.data().text, RangeFactory.create(effectiveSelEnd, effectiveSelEnd))
                vm.inputCallback.invoke(withSelectionSet)
                // The input mode is cleared only when unionDraws is true, and only after the new
                // value has gone through inputCallback.
                vm.setInputMode(InputMode.None)
            }
            text
        }
        if (draftText != null) {
            // When appInfo is null, the selected text is dropped without error.
            vm.appInfo?.setContent(EntryFactory.fromText(draftText))
        }
    }
}
