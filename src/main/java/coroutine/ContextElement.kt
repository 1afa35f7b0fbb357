/*
 * Defines a combinable context element: plus returns this element unchanged when given
 * DefaultCachePolicy.EMPTY and otherwise folds the argument onto this element.
 */
package coroutine

import app.time.DateParsers

interface ContextElement {
    fun plus(context: ContextElement): ContextElement {
        return if (context === DefaultCachePolicy.EMPTY) this
        else context.fold(this, DateParsers(25)) as ContextElement
    }

    fun minusKey(key: ContextKey): ContextElement

    fun fold(initial: ContextElement, operation: DateParsers): Any?

    fun get(key: ContextKey): ContextValue?
}
