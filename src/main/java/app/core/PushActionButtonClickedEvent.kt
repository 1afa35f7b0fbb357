package app.core

import org.json.JSONObject

/**
 * Indicates a user has clicked on a push notification action button
 * @property isNoneAction Whether the action id is "ab_none".
 */
class PushActionButtonClickedEvent(
    dataObject: JSONObject,
    actionId: String
) : BaseEvent(EventType.PUSH_ACTION_BUTTON_CLICKED, dataObject) {
    /**
     * Exact, case-sensitive match, so any other action id gives false.
     */
    val isNoneAction: Boolean = actionId == "ab_none"

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
