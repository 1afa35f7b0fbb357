/*
 * Bundles the execution context, coroutine context element and call metrics into one value with
 * data-class equality.
 */
package app.dispatch

import app.context.CoroutineContextElement
import app.execution.ExecutionContext
import app.telemetry.CallMetrics

public data class SdkRequestTag(
    val execContext: ExecutionContext,
    val callContext: CoroutineContextElement,
    val metrics: CallMetrics,
)
