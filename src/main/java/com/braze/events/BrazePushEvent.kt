/*
 * Immutable value pairing a push event type with the notification payload it concerns.
 */
package com.braze.events

import com.braze.enums.BrazePushEventType
import com.braze.models.push.BrazeNotificationPayload

data class BrazePushEvent(
    val eventType: BrazePushEventType,
    val notificationPayload: BrazeNotificationPayload
)
