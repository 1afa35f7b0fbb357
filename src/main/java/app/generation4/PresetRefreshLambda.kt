/*
 * Reloads image or video presets from the current user details and records favorite eligibility.
 * Each refresh marks its tab loading, runs the matching model configuration use case, then takes
 * one user details emission. It reduces the held state with SetSubscriptionPlan, then
 * SetAllPresets on that result, stores it once and generates from it. syncUserState saves the user
 * id with eligibility and starts observing favorites only for eligible users.
 */
package app.generation4

import app.editor.SetAllPresets
import app.editor.SetSubscriptionPlan
import app.editor.ImageGenerationStoreState
import app.editor.action.CaldaZaStoreState
import app.event.toTierType
import app.schema.bridge.TypeMapping
import kotlinx.coroutines.flow.first
import app.dispatch4.MediaType as ButtonState

class PresetRefreshLambda(private val viewModel: GenerationViewModel) {

    suspend fun refreshImages() {
        val imageGenHolder = viewModel.imageGenStateHolder
        // The tab is marked loading before any suspension point in this method.
        viewModel.updateTabState(ButtonState.IMAGE, LoadingState)
        viewModel.imageModelConfigurationUseCase.execute()

        // first() suspends until the flow emits once, then stops collecting.
        val userDetails = viewModel.modelConfigRepository.observeUserDetails(true).first()
        val upsell = userDetails.featureAccess
        val isFavoriteEligible = upsell.isEligible

        // The last two plan arguments are always opposites: an eligible user gives true, false and
        // an ineligible one false, true.
        val subscriptionState = imageGenHolder.reducer.reduce(
            imageGenHolder.state,
            SetSubscriptionPlan(
                toTierType(userDetails.plan),
                upsell.entitlements,
                isFavoriteEligible,
                !isFavoriteEligible
            )
        ).first as ImageGenerationStoreState

        // Reduced on top of the plan state, not the stored state, so the plan change carries into
        // the state saved below.
        val presetState = imageGenHolder.reducer.reduce(subscriptionState, SetAllPresets)
            .first as ImageGenerationStoreState

        imageGenHolder.setState(presetState)
        // Images get the preset list as is, unlike the video path below.
        viewModel.generateImages(presetState, presetState.presets)
    }

    suspend fun refreshVideos() {
        val caldaZaHolder = viewModel.caldaZaStateHolder
        val videoStore = viewModel.videoStore
        viewModel.updateTabState(ButtonState.VIDEO, LoadingState)
        viewModel.videoModelConfigurationUseCase.execute()

        val userDetails = viewModel.modelConfigRepository.observeUserDetails(true).first()
        val upsell = userDetails.featureAccess
        val isFavoriteEligible = upsell.isEligible

        val subscriptionState = videoStore.reduce(
            caldaZaHolder.state,
            app.editor.action.SetSubscriptionPlan(
                toTierType(userDetails.plan),
                upsell.entitlements,
                isFavoriteEligible,
                !isFavoriteEligible
            )
        ).first as CaldaZaStoreState

        val presetState = videoStore.reduce(
            subscriptionState,
            app.editor.action.SetAllPresets
        ).first as CaldaZaStoreState

        caldaZaHolder.setState(presetState)
        // Each video preset becomes a schema node, and auto headshots are passed alongside.
        val standardProjects = presetState.presets.map { TypeMapping.toSchemaNode(it) }
        val autoHeadshot = presetState.autoHeadshots
        viewModel.generateVideos(presetState, standardProjects, autoHeadshot)
    }

    suspend fun syncUserState() {
        val userDetails = viewModel.modelConfigRepository.observeUserDetails(true).first()
        val upsell = userDetails.featureAccess
        val userId = userDetails.userId
        val isEligible = upsell.isEligible
        // pendingResult is set whether or not the user is eligible.
        viewModel.pendingResult = Pair(userId, isEligible)
        if (isEligible) {
            viewModel.observeFavorites(userId)
        }
    }
}
