/*
 * Value carrying the user ID that is current after a user change.
 */
package com.braze.events

data class BrazeUserChangeEvent(
    val currentUserId: String
)
