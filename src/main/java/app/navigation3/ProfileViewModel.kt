/*
 * Holds the profile screen's state, seeded from the Profile route decoded from the
 * SavedStateHandle and stored in a SavedStateFlowHolder under the key "profile-ui-state".
 * Construction launches background blocks and calls refreshProfile, which wraps the current
 * ProfileContent in Loading before starting a load. When the route carries userIdToQuery, the
 * screen shows another user's profile and refreshing only loads generations. Otherwise further
 * blocks are launched, and refreshing runs a SuspendBlock with a ProfileErrorHandler attached.
 */
package app.navigation3

import analytics.AnalyticsSink
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.adapters.SuspendBlock
import app.blueprint5.PendingBlueprintNotifierHolder
import app.core.util.MiscUtils2
import app.dispatch.ModelHolder
import app.generation.usecase.PendingGroupIdsHolder
import app.imagecache.ImageCache
import app.model2.ConnectionState
import app.nav.BaseNavigationViewModel
import app.navigation.StateHolder
import app.navigation4.Profile
import app.state3.SavedStateFlowHolder
import app.ui4.MMVideoFieldNormalizer
import app.coroutines2.x_2
import device.DeviceInfo
import paging.PageLoadBlock
import routing.BundleExtensionKt
import services.ServiceHolder

class ProfileViewModel(
    val generationsSource: ModelHolder,
    val profileSource: AnalyticsSink,
    val shareSource: ConnectionState,
    val pendingSource: ServiceHolder,
    val getPendingGenerationGroupIdsUseCase: PendingGroupIdsHolder,
    val getPendingBlueprintGroupIdsUseCase: PendingBlueprintNotifierHolder,
    val scope: MMVideoFieldNormalizer,
    val eventSource: ServiceHolder,
    val dispatcher: x_2,
    val imageCache: ImageCache,
    val generationsHolder: DeviceInfo,
    val scrollToTopNotifier: StateHolder,
    savedStateHandle: SavedStateHandle
) : BaseNavigationViewModel() {

    var cachedValue: Int? = null

    val savedState: Profile = BundleExtensionKt.decodeRoute(savedStateHandle, Profile::class, emptyMap())

    /**
     * A non-null userIdToQuery marks the profile as someone else's and becomes userId. Plan,
     * upgrade, token and generation fields start null.
     */
    val initialContent = savedState.run {
        ProfileContent(
            username = username,
            userId = userIdToQuery,
            planName = null,
            canUpgrade = null,
            tokenInfoState = null,
            fetchedGenerations = null,
            isOtherUsersProfile = userIdToQuery != null
        )
    }

    /**
     * This property is declared before init, so it already exists when the init block runs,
     * because Kotlin runs property initializers and init blocks in textual order.
     */
    val _uiState: SavedStateFlowHolder<SettingsEvent> = SavedStateFlowHolder(
        savedStateHandle = savedStateHandle,
        scope = viewModelScope,
        key = "profile-ui-state",
        initialValue = initialContent
    )

    override fun initialState(): SavedStateFlowHolder<SettingsEvent> {
        return _uiState
    }

    init {
        MiscUtils2.launchInScope(this, BlueprintItemUiModel(this, null, 0))

        refreshProfile()

        if (savedState.userIdToQuery != null) {
            // Sets the state straight back to initialContent, replacing any Loading state that
            // refreshProfile has just set.
            _uiState.setCurrentValue(initialContent)
        } else {
            MiscUtils2.launchInScope(this, BlueprintItemUiModel(this, null, 1))
            MiscUtils2.launchInScope(this, SuspendBlock(this, null, 3))
            MiscUtils2.launchInScope(this, BlueprintItemUiModel(this, null, 2))
            MiscUtils2.launchInScope(this, BlueprintItemUiModel(this, null, 3))
            MiscUtils2.launchInScope(this, BlueprintItemUiModel(this, null, 4))
            MiscUtils2.launchInScope(this, BlueprintItemUiModel(this, null, 5))
        }
    }

    fun refreshProfile() {
        // Returns early unless the state is plain ProfileContent, so a call made while the state
        // is already Loading does nothing.
        val currentContent = _uiState.currentValue as? app.navigation3.ProfileContent ?: return
        _uiState.setCurrentValue(
            app.navigation3.Loading(
                content = currentContent.copy(snackbarState = null)
            )
        )
        if (savedState.userIdToQuery != null) {
            loadGenerations()
        } else {
            MiscUtils2.launchInScopeWithHandler(
                this,
                SuspendBlock(this, null, 4),
                ProfileErrorHandler(this, null, 3)
            )
        }
    }

    /**
     * The page size defaults to the holder's pageSize. The load is launched as a coroutine, so
     * this returns before any page arrives.
     */
    fun loadGenerations(pageSize: Int = generationsHolder.pageSize) {
        MiscUtils2.launchInScopeWithHandler(
            this,
            PageLoadBlock(this, null, pageSize, false, null, 4),
            ProfileErrorHandler(this, null, 2)
        )
    }

}
