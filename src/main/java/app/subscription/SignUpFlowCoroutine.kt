/*
 * Runs one of three suspend jobs, chosen by the constructor used: collecting the combined home
 * screen state, the e-mail sign-up, or a one-off refresh of the video generation upsell. Each
 * constructor fills only its own group of lateinit fields, and invoke picks the branch that reads
 * that group. The sign-up path changes screen state only through refreshSignUpState and
 * updateSignUpState. Both re-enter themselves under the container's lock element before they read
 * or write the state, and then hand the before and after content to a suspending callback.
 */
package app.subscription

import attestationerrors.AttestationFailureTransform
import auth.AttestationSkipped
import app.attestation2.Attested
import app.attestation2.Failed
import com.amplifyframework.auth.result.AuthSignUpResult
import com.amplifyframework.auth.result.step.AuthSignUpStep
import flags.PrimaryHomeFlag
import flags.SecondaryHomeFlag
import flowhandlers.FlowFallback
import flowmappers.MappedFlow
import homeactions.HomeActions
import homeparams.HomeParams
import homesource.HomeSource
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import screen.ContentState
import screen.OverlayState
import screen.ScreenState
import session.AuthException
import signup.ConfirmSignUp
import signup.SignUpCompleted
import signup.SignUpContentState
import app.navigation4.SignUpEvent
import signup.SignUpStateTransform
import app.navigation4.SignUpWithEmail
import app.subscription.SubscriptionViewModel
import statecallbacks.StateChangeCallback
import statecontainer.StateChange
import statecontainer.StateContainer
import statecontainer.StateLockElement
import statecontainer.StateLockKey
import upsell.UpsellTrigger
import upsell.buildUpsellState
import app.generation.ui2.CaldaZaUiState
import app.generation.ui2.CaldaZaViewModel
import caldaza.CaldaZaUpsellArgs

/**
 * Runs one of three launched blocks: collecting the home screen state, the e-mail sign-up flow
 * or refreshing the upsell of the video generation screen.
 */
internal class SignUpFlowCoroutine private constructor(private val kind: Int) {
    /**
     * Set only by the home constructor; the other constructors leave these uninitialized, so
     * reading them on another kind throws.
     */
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var homeSource: HomeSource
    private lateinit var sharedRef: kotlin.jvm.internal.w_2
    private lateinit var homeParams: HomeParams
    private lateinit var homeActions: HomeActions

    /**
     * Set only by the sign-up constructor; runSignUp is not private, but calling it on another
     * kind fails on the first read of these fields.
     */
    private lateinit var viewModel: SubscriptionViewModel
    private lateinit var event: SignUpEvent

    /**
     * Set only by the video generation constructor; caldaZaState is the snapshot that
     * refreshCaldaZaUpsell copies from.
     */
    private lateinit var caldaZaViewModel: CaldaZaViewModel
    private lateinit var caldaZaState: CaldaZaUiState
    private lateinit var upsellArgs: CaldaZaUpsellArgs

    constructor(
        homeViewModel: HomeViewModel,
        homeSource: HomeSource,
        sharedRef: kotlin.jvm.internal.w_2,
        homeParams: HomeParams,
        homeActions: HomeActions,
    ) : this(0) {
        this.homeViewModel = homeViewModel
        this.homeSource = homeSource
        this.sharedRef = sharedRef
        this.homeParams = homeParams
        this.homeActions = homeActions
    }

    constructor(
        viewModel: SubscriptionViewModel,
        event: SignUpEvent,
    ) : this(1) {
        this.viewModel = viewModel
        this.event = event
    }

    constructor(
        caldaZaViewModel: CaldaZaViewModel,
        caldaZaState: CaldaZaUiState,
        upsellArgs: CaldaZaUpsellArgs,
    ) : this(2) {
        this.caldaZaViewModel = caldaZaViewModel
        this.caldaZaState = caldaZaState
        this.upsellArgs = upsellArgs
    }

    /**
     * The scope is used only by the home branch, and any kind other than 0 or 1 runs the upsell
     * refresh.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> collectHomeState(scope)
            1 -> runSignUp()
            else -> refreshCaldaZaUpsell()
        }
    }

    /**
     * Waits for the content to load, then combines the home screen sources and collects the result.
     */
    private suspend fun collectHomeState(scope: CoroutineScope) {
        val viewModel = homeViewModel
        val featureFlags = viewModel.featureFlags
        val repository = viewModel.contentRepository
        // Waits until the repository has loaded, so the combined flow only starts after that.
        repository.awaitLoaded()
        // The seven sources are passed as one array in this fixed order.
        val flows: Array<Flow<*>> = arrayOf(
            homeSource.flow(),
            MappedFlow(repository.items, 6),
            repository.selection,
            ry.q_2(FlowFallback(2, null, 1), repository.status),
            viewModel.entitlementSource.B(),
            featureFlags.store.observe(PrimaryHomeFlag),
            featureFlags.store.observe(SecondaryHomeFlag),
        )
        // collectLatest cancels the collector's previous run when a newer state arrives, so only
        // the latest state is fully handled.
        @Suppress("UNCHECKED_CAST")
        HomeUiStateFlow(flows, viewModel, sharedRef, homeParams, homeSource, scope, homeActions)
            .collectLatest(HomeUiStateCollector(viewModel, null, 0) as suspend (Any?) -> Unit)
    }

    /**
     * Attests the device, signs the user up with e-mail and password and then signs in, asks for
     * the confirmation code or updates the sign-up state.
     */
    suspend fun runSignUp() {
        // Throws ClassCastException for any event that is not SignUpWithEmail.
        val signUp = event as SignUpWithEmail
        try {
            val manager = viewModel.deviceAttestationManager
            // Attestation runs on the manager's own dispatcher and is keyed by the e-mail.
            val result = withContext(manager.dispatcher) { manager.attest(signUp.email) }
            val attestationExtras: Map<String, String>? = when (result) {
                is Attested -> mapOf(
                    "verificationToken" to result.token,
                    "verificationPlatform" to "android",
                )
                // A skipped attestation still signs up, just with no extra attributes.
                AttestationSkipped -> null
                is Failed -> {
                    refreshSignUpState(viewModel.stateContainer, StateChangeCallback(24))
                    updateSignUpState(
                        viewModel.stateContainer,
                        AttestationFailureTransform(11, viewModel, result),
                        StateChangeCallback(27),
                    )
                    return
                }
            }
            // Recorded before the sign-up call, so the throttle counts the attempt even when
            // signUp throws.
            viewModel.signUpThrottle.store.record("key_sign_up_button_throttle")
            val signUpResult: AuthSignUpResult =
                viewModel.authRepository.signUp(signUp.email, signUp.password, attestationExtras)
            // Thanks to short-circuiting, signIn is only attempted when the sign-up is already
            // complete; an incomplete sign-up never signs in.
            val signedIn = signUpResult.isSignUpComplete && viewModel.signIn(signUp.email, signUp.password)
            if (signedIn) {
                viewModel.navigate(SignUpCompleted)
                return
            }
            // Every path that stays on this screen refreshes the content first, before either
            // navigating to confirmation or applying the sign-up transform.
            refreshSignUpState(viewModel.stateContainer, StateChangeCallback(25))
            if (signUpResult.nextStep.signUpStep == AuthSignUpStep.CONFIRM_SIGN_UP_STEP) {
                viewModel.navigate(ConfirmSignUp(signUp.email, signUp.password))
                return
            }
            updateSignUpState(viewModel.stateContainer, SignUpStateTransform(3), StateChangeCallback(28))
        } catch (e: AuthException) {
            // Only AuthException is caught; other exceptions propagate after nothing but the
            // attestation and throttle steps ran.
            refreshSignUpState(viewModel.stateContainer, StateChangeCallback(26))
            // A cancelled request refreshes the content but leaves the error transform unapplied.
            if (e is AuthException.Cancelled) {
                return
            }
            updateSignUpState(viewModel.stateContainer, kotlin.jvm.internal.c0_2(11, e), StateChangeCallback(29))
        }
    }

    /**
     * Reads the entitlement once and stores the upsell for video generation in the screen state.
     */
    private suspend fun refreshCaldaZaUpsell() {
        // Works from the state passed in, not the container's current state, so the stored state
        // is this snapshot with only the upsell replaced.
        val state = caldaZaState
        val generation = state.generation
        val container = caldaZaViewModel.stateContainer
        val model = upsellArgs.model
        val trigger = UpsellTrigger.CaldaZaUpsellGenerate
        val entitlementFlow = caldaZaViewModel.entitlementSource.B()
        // firstOrNull takes one value and stops collecting; if the flow completes empty, the
        // upsell falls back to the snapshot's isPremium.
        val isPremium = entitlementFlow.firstOrNull()
        container.setState(
            state.copy(
                generation = generation.copy(
                    upsell = buildUpsellState(model, trigger, isPremium ?: generation.isPremium),
                ),
            ),
        )
    }

    /** Finds the sign-up content, also below an overlay; the flag is true in that case. */
    private fun signUpContentOf(state: ScreenState): Pair<SignUpContentState, Boolean>? = when (state) {
        is SignUpContentState -> state to false
        is OverlayState -> (state.content() as? SignUpContentState)?.let { it to true }
        else -> null
    }

    /** Sets the current sign-up content as the state and reports the change to [onChange]. */
    private suspend fun refreshSignUpState(container: StateContainer, onChange: StateChangeCallback) {
        // The lock key is derived from the container's mutex, so nested calls on the same
        // container see the element already in the context.
        val mutex = container.mutex()
        if (coroutineContext[StateLockKey.of(mutex)] != null) {
            val current = container.state()
            val match = signUpContentOf(current)
            // A state with no sign-up content yields no change, and the function returns without
            // writing or notifying.
            val update: Pair<ScreenState, StateChange?> = if (match == null) {
                current to null
            } else {
                val content = match.first
                // The bare content becomes the whole state, so any overlay above it is dropped;
                // previous and current are the same content.
                content to StateChange(content, content)
            }
            val change = update.second ?: return
            container.setState(update.first)
            notifyChange(onChange, change)
        } else {
            // Runs itself again with the lock element added, so the second pass takes the branch
            // above.
            withContext(StateLockElement.of(mutex)) { refreshSignUpState(container, onChange) }
        }
    }

    /** Replaces the sign-up content with the result of [transform] and reports the change to [onChange]. */
    private suspend fun updateSignUpState(
        container: StateContainer,
        transform: (ScreenState) -> ScreenState,
        onChange: StateChangeCallback,
    ) {
        // Uses the same lock re-entry as refreshSignUpState.
        val mutex = container.mutex()
        if (coroutineContext[StateLockKey.of(mutex)] != null) {
            val current = container.state()
            val match = signUpContentOf(current)
            val update: Pair<ScreenState, StateChange?> = if (match == null) {
                current to null
            } else {
                val (content, wrapped) = match
                // The transform always receives the unwrapped sign-up content, even when it sits
                // below an overlay.
                val transformed = transform(content)
                val next = if (!wrapped || current !is OverlayState || transformed !is ContentState) {
                    transformed
                } else {
                    current.withContent(transformed)
                }
                // The recorded change runs from the unwrapped content to the transformed result,
                // not from the whole previous screen state.
                next to StateChange(content, transformed)
            }
            val change = update.second ?: return
            container.setState(update.first)
            notifyChange(onChange, change)
        } else {
            withContext(StateLockElement.of(mutex)) { updateSignUpState(container, transform, onChange) }
        }
    }

    /**
     * The continuation is passed straight to the callback, which may complete at once or return
     * the suspension marker, so the caller waits only while the callback actually suspends.
     */
    private suspend fun notifyChange(onChange: StateChangeCallback, change: StateChange) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            onChange.invoke(change.current, change.previous, continuation)
        }
    }
}
