/*
 * Reads the preset picker needs under the names its view model and refresh lambda use: the
 * signed-in user's details from AppConfig, the feature-access flags that decide favourites and
 * model choice, and the category pick's fields of a tab's filter event.
 */
package app.generation4

import app.billing2.AppConfig
import app.billing2.UserDetails
import app.parcel3.FilterSelected
import billing.FeatureAccess
import kotlinx.coroutines.flow.Flow

/** The signed-in user's details as they change ([AppConfig.observeUserDetails]). */
fun AppConfig.observeUser(forceRefresh: Boolean): Flow<UserDetails> = observeUserDetails(forceRefresh)

/**
 * Whether the account may pick any model and so keep favourite models; without it the picker
 * offers the automatic choice only.
 */
val FeatureAccess.isEligible: Boolean
    get() = canGenerateWithAnyModel

/** Same flag as [isEligible]: favourites are observed only when it is set. */
val FeatureAccess.enabled: Boolean
    get() = canGenerateWithAnyModel

/** The account's legacy premium features, passed on as the plan's entitlements. */
val FeatureAccess.entitlements: Boolean
    get() = hasLegacyPremiumFeatures

/** The picked category's id: a category tab's filter id. */
val FilterSelected.categoryId: String
    get() = filterId

/** The tab the category was picked on ("IMAGE" or "VIDEO"). */
val FilterSelected.tabType: String
    get() = tabKey
