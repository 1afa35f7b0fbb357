/*
 * Semantics modifier node that publishes its mutable value under SentryComposeHelper.KEY each time
 * applySemantics runs. It merges descendant semantics without clearing them and does not
 * invalidate automatically.
 */
package io.sentry.compose

import modifier.ModifierNode
import node.EventChannel
import semantics.ScopeContainer

/**
 * Modifier node that exposes [value] as a semantics property.
 */
class StringValueTag : ModifierNode(), EventChannel {
    override fun mergesDescendantSemantics(): Boolean = true

    override fun clearsDescendantSemantics(): Boolean = false

    override fun autoInvalidates(): Boolean = false

    /**
     * Null by default and written directly as a field; applySemantics passes it through unchanged.
     */
    @JvmField
    var value: String? = null

    override fun ScopeContainer.applySemantics() {
        set(SentryComposeHelper.KEY, value)
    }
}
