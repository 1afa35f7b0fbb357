/*
 * The per-activity holder that ComponentProvider.createDebugMetaLoader builds for the billing view
 * models (subscription, more, top-up): the network client and the preferences store, side by side.
 */
package io.sentry.internal.debugmeta

import app.billing2.AppConfig
import app.domain.RemoteValuesUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Formerly kind 8 of c_2, built through its general constructor with [networkClient] in the first
 * slot and [prefsStore] in the second; c_2.B (the SwitchedCoroutine of kind 26 it runs) reads
 * the two slots, which [B] does here.
 */
class DebugMetaLoader(
    val networkClient: AppConfig,
    val prefsStore: RemoteValuesUseCase,
) {

    /**
     * Whether the user's plan is one that may buy top-ups, each time the user's details or the
     * remote values change: true while the remote values' top-up plans hold the plan of the
     * user's details. Formerly c_2.B for this kind, which combined the same two streams.
     */
    suspend fun B(): Flow<Boolean> =
        combine(networkClient.detailsFlow, prefsStore.fetchRemoteValues()) { details, values ->
            // The details' plan (app.model.RetryPolicy) and the remote plans
            // (app.generation.model.VideoModel) are two copies of the plan class: match by name.
            values.topUpAvailablePlans.any { it.name == details.plan.name }
        }
}
