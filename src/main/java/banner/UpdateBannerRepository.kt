/*
 * The update banner's repository: the preferences store in which the banner's dismissed version is
 * kept ("key_dismissed_update_banner_version").
 */
package banner

import app.analytics.DataStoreRepository

/** Holds the app's [preferences], where dismissing the update banner saves the banner's version. */
class UpdateBannerRepository(val preferences: DataStoreRepository)
