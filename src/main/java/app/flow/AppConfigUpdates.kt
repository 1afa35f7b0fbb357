/*
 * The config updates the notifications queue follows: the signed-in user's details as its
 * AppConfig gives them, each time they change.
 */
package app.flow

import app.billing2.AppConfig
import app.billing2.UserDetails
import kotlinx.coroutines.flow.Flow

/** The user's details from this config, each time they change (what the queue's kind 1 maps). */
internal fun AppConfig.tagged(): Flow<UserDetails> = observeUserDetails(false)
