package app.gesture2;

import androidx.compose.ui.node.DelegatingNode;

/**
 * Declares nothing of its own. All behavior comes from DelegatingNode.
 */
public final class PlaceholderNode extends DelegatingNode {
}
