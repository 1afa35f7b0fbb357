/*
 * The modifier node of a media element (a video or image being shown): it holds the element's
 * media resource while the element is on screen. Once the lifecycle owner is no longer started,
 * the app's lifecycle observer releases the held resource through the resource releaser that it
 * looks up from this node, and clears the holder.
 */
package app.media

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

/**
 * A media element's node; [holder] keeps its current resource. It reads composition locals (the
 * resource releaser among them) as a [CompositionLocalConsumerModifierNode].
 */
class MediaNode(val holder: MediaResourceHolder) : Modifier.Node(), CompositionLocalConsumerModifierNode

/** Holds a media element's current resource in [state]; null while none is held. */
class MediaResourceHolder {
    /** The held resource, observable by the element's content. */
    val state: MutableState<Any?> = mutableStateOf(null)

    /** The resource held now, or null. */
    fun current(): Any? = state.value
}
