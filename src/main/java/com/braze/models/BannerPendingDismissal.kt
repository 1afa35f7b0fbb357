/*
 * Serializable record holding a banner id, optional stable key and dismissal time.
 */
package com.braze.models

import kotlinx.serialization.Serializable

@Serializable
public data class BannerPendingDismissal(
    val bannerId: String,
    val stableKey: String? = null,
    val dismissalTimeMs: Long,
)
