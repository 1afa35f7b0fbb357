/*
 * Declares no members of its own and only extends DelegatingNode.
 */
package app.gesture;

import androidx.compose.ui.node.DelegatingNode;

public final class GestureModifier extends DelegatingNode {
}
