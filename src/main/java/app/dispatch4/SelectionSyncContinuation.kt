/*
 * A second three-way continuation. Kinds 0 and 1 mark the image or video tab as loading, refresh
 * that model configuration and read the user's plan. They then reduce a subscription-plan action
 * and SetAllPresets through the matching store, bind the result and regenerate with the full
 * lists. Any other kind records the user id and access flag in pendingState, and starts observing
 * favorites only when access is granted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch4

import app.editor.action.CaldaZaStoreState
import app.editor.model.ImageGenerationStoreState
import app.editor.model.SetAllPresets
import app.editor.model.SetSubscriptionPlan
import app.schema.type.SchemaConverters

/**
 * Reloads the image or video presets for the user's current plan, or records the user's id and
 * generation access and starts observing favorites.
 */
internal class SelectionSyncContinuation(
    private val kind: Int,
    private val owner: PresetSelectionViewModel,
) : CompletionHandlerBase {
    public override suspend fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val storeDispatch1 = this.owner.imageGenStateHolder
                // The tab is set to loading before the suspending refresh and plan read, so it
                // stays loading while they run.
                this.owner.updateTabState(
                    MediaType.IMAGE,
                    LoadingState.instance,
                )
                this.owner.imageModelConfiguration.refresh()
                // The user info read here supplies the plan tier, the legacy-premium flag and
                // canGenerateWithAnyModel.
                val userInfo = sy.n_2.q(this.owner.selectionRepository.observePlan(true))
                val featureAccess = userInfo.featureAccess
                val canGenerateWithAnyModel = featureAccess.canGenerateWithAnyModel
                // The last two flags are always complements; for example, canGenerateWithAnyModel
                // true sends true then false.
                val planState = storeDispatch1.store.handle(
                    storeDispatch1.value,
                    SetSubscriptionPlan(
                        userInfo.plan.toPlanTier(),
                        featureAccess.hasLegacyPremiumFeatures,
                        canGenerateWithAnyModel,
                        !canGenerateWithAnyModel,
                    ),
                ).value as ImageGenerationStoreState
                // SetAllPresets is reduced from planState rather than holder.value; starting from
                // the old value would discard the plan update.
                val state = storeDispatch1.store.handle(planState, SetAllPresets).value as ImageGenerationStoreState
                // The state is bound before generateImage, which then receives every category from
                // that same state.
                storeDispatch1.storeBind(state)
                this.owner.generateImage(
                    state,
                    state.allPresetCategories,
                )
                return Unit
            }

            1 -> {
                val storeDispatch = this.owner.caldaZaStateHolder
                this.owner.updateTabState(
                    MediaType.VIDEO,
                    LoadingState.instance,
                )
                this.owner.videoModelConfiguration.refresh()
                val userInfo1 = sy.n_2.q(this.owner.selectionRepository.observePlan(true))
                val featureAccess1 = userInfo1.featureAccess
                val canGenerateWithAnyModel1 = featureAccess1.canGenerateWithAnyModel
                // Mirrors the image path, but reduces with owner.videoStore and the video action
                // types.
                val value1 = this.owner.videoStore.handle(
                    storeDispatch.value,
                    app.editor.action.SetSubscriptionPlan(
                        userInfo1.plan.toPlanTier(),
                        featureAccess1.hasLegacyPremiumFeatures,
                        canGenerateWithAnyModel1,
                        !canGenerateWithAnyModel1,
                    ),
                ).value as CaldaZaStoreState
                val value2 = this.owner.videoStore.handle(value1, app.editor.action.SetAllPresets).value as CaldaZaStoreState
                storeDispatch.storeBind(value2)
                // Presets are mapped through SchemaConverters.toSchemaRecord before they are
                // passed along with the categories.
                this.owner.generateVideo(
                    value2,
                    value2.allPresets.map(
                        SchemaConverters::toSchemaRecord,
                    ),
                    value2.allPresetCategories,
                )
                return Unit
            }

            else -> {
                val userInfo2 = sy.n_2.q(this.owner.selectionRepository.observePlan(true))
                val featureAccess2 = userInfo2.featureAccess
                val id = userInfo2.userId
                val canGenerateWithAnyModel2 = featureAccess2.canGenerateWithAnyModel
                // pendingState is overwritten whether or not access is granted.
                this.owner.pendingState = Pair(
                    id,
                    canGenerateWithAnyModel2,
                )
                // Favorites are observed only when the user can generate with any model; otherwise
                // only pendingState changes.
                if (canGenerateWithAnyModel2) {
                    this.owner.observeUserFavorites(id)
                }
                return Unit
            }
        }
    }
}
