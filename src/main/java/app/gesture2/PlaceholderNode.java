package app.gesture2;

import mb.k_2;

/**
 * Declares nothing of its own. All behavior comes from k_2.
 */
public final class PlaceholderNode extends k_2 {
}
