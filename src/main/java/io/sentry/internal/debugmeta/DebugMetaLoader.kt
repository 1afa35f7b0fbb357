/*
 * The per-activity holder that ComponentProvider.createDebugMetaLoader builds for the billing view
 * models (subscription, more, top-up): the network client and the preferences store, side by side.
 */
package io.sentry.internal.debugmeta

import app.billing2.AppConfig
import app.domain.RemoteValuesUseCase

/**
 * Formerly kind 8 of c_2, built through its general constructor with [networkClient] in the first
 * slot and [prefsStore] in the second; no method of c_2 read either slot for this kind, so the
 * holder keeps them as they were given.
 */
class DebugMetaLoader(
    val networkClient: AppConfig,
    val prefsStore: RemoteValuesUseCase,
)
