/*
 * Declares no members of its own and only extends k_2.
 */
package app.gesture;

import tb.k_2;

public final class GestureModifier extends k_2 {
}
