/*
 * The names lowered code gives Compose's view host and the pooling-container listener it
 * registers: AbstractComposeView and androidx.customview's PoolingContainerListener.
 */
package platform

/** Compose UI's base view that hosts a composition, under the name its callers use. */
typealias PlatformView = androidx.compose.ui.platform.AbstractComposeView

/** The listener a Compose view registers to be told when its pooling container releases it. */
typealias PoolingListener = androidx.customview.poolingcontainer.PoolingContainerListener
