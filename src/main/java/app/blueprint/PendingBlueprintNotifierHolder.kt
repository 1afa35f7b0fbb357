package app.blueprint

import notifications.PendingBlueprintExecutionNotifier

/** Holder for the pending blueprint execution notifier. */
class PendingBlueprintNotifierHolder(val notifier: PendingBlueprintExecutionNotifier) {
    /** The notifier, as the blueprint generations screen reads it. */
    val pendingNotifier: PendingBlueprintExecutionNotifier get() = notifier

    /** The notifier, as the profile screen reads it for the active group ids. */
    val store: PendingBlueprintExecutionNotifier get() = notifier
}
