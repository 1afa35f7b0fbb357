package app.blueprint

import notifications.PendingBlueprintExecutionNotifier

/** Holder for the pending blueprint execution notifier. */
class PendingBlueprintNotifierHolder(val notifier: PendingBlueprintExecutionNotifier)
