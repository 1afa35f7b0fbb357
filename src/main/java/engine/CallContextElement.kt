/*
 * Coroutine context element that carries a call context. The companion object Key is used both as
 * the element's key and as the lookup key, so context[CallContextElement] finds it.
 */
package engine

import kotlin.coroutines.CoroutineContext

public class CallContextElement(public val callContext: CoroutineContext) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = Key

    public companion object Key : CoroutineContext.Key<CallContextElement>
}
