/*
 * The norvevel (upscale) sheet's store, one for the app (binding 149): it holds the sheet's store
 * state, applies each action the sheet dispatches (source image, mode, creativity, scale, reduce
 * noise, plan, token balance) and then has the resolver settle the derived fields (modes, scale
 * options, cost, minimum source size) from the model schemas.
 */
package upscalerstate

import app.blueprints.AppScope
import app.norvevel.NorvevelStateResolver
import app.norvevel.NorvevelStoreState
import app.norvevel.SetCreativity
import app.norvevel.SetMode
import app.norvevel.SetReduceNoise
import app.norvevel.SetRemainingTokens
import app.norvevel.SetScale
import app.norvevel.SetSource
import app.norvevel.SetSubscriptionPlan
import app.schemas.NetworkClient
import app.state.FieldSupplier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Store of the norvevel sheet's [NorvevelStoreState]. [state] is the current value and
 * [stateFlow] its changes; [dispatch] applies one action and re-resolves the derived fields with
 * [resolver], so they always match the user's choices, the plan and the source.
 */
class NorvevelStateHolder(private val resolver: NorvevelStateResolver) {

    /**
     * The graph's form: the resolver reads the model schemas' registry that [schemas] holds
     * (FieldSupplier's last variant).
     */
    constructor(schemas: NetworkClient) : this(NorvevelStateResolver(FieldSupplier(schemas, 3)))

    private val states = MutableStateFlow(NorvevelStoreState())

    /** The store state as it changes. */
    val stateFlow: StateFlow<NorvevelStoreState> = states.asStateFlow()

    /** The current store state. */
    val state: NorvevelStoreState get() = states.value

    /** Applies [action]; an action the store does not know leaves the choices as they are. */
    fun dispatch(action: AppScope) {
        states.update { current -> resolver.resolveState(reduce(current, action)) }
    }

    private fun reduce(state: NorvevelStoreState, action: AppScope): NorvevelStoreState = when (action) {
        is SetSource -> state.copy(source = action.source)
        is SetMode -> state.copy(mode = action.mode)
        is SetCreativity -> state.copy(creativity = action.creativity)
        is SetScale -> state.copy(scale = action.scale)
        is SetReduceNoise -> state.copy(reduceNoise = action.reduceNoise)
        is SetSubscriptionPlan -> state.copy(
            subscriptionPlan = action.subscriptionPlan,
            hasLegacyPremiumFeatures = action.hasLegacyPremiumFeatures,
        )
        is SetRemainingTokens -> state.copy(tokens = action.tokens)
        else -> state
    }
}
