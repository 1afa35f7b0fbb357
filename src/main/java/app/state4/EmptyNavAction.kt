package app.state4

import navigation.ConfigPayload

/**
 * This is a single shared instance. invoke accepts any payload and does nothing.
 */
internal object EmptyNavAction : vx.d_2<ConfigPayload, Unit> {
    override fun invoke(item: ConfigPayload) {
        // no-op
    }
}
