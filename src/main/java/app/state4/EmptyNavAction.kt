/*
 * Callback that accepts a ConfigPayload and ignores it.
 */
package app.state4

import navigation.ConfigPayload

internal object EmptyNavAction : (Any?) -> Any?<ConfigPayload, Unit> {
    override fun invoke(item: ConfigPayload) {
        // no-op
    }
}
