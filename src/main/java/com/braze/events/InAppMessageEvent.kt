/*
 * Groups the trigger event, the trigger action, the in-app message and an optional user ID that
 * together describe a triggered message.
 */
package com.braze.events

import bo.app.TriggerAction
import bo.app.TriggerEvent
import com.braze.models.inappmessage.IInAppMessage
import com.braze.support.JsonUtils

data class InAppMessageEvent(
    val triggerEvent: TriggerEvent,
    val triggerAction: TriggerAction,
    val inAppMessage: IInAppMessage,
    val userId: String?
) {
    /**
     * Prints only the message's JSON and leaves out the trigger fields and userId.
     */
    override fun toString(): String {
        return JsonUtils.getPrettyPrintedString(inAppMessage.forJsonPut())
    }
}
