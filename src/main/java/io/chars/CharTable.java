/*
 * Stores a char code with a raw list of child CharTable nodes, so nodes nest into a tree. The
 * constructor also works out, for every code from 0 to 255, which child alone carries that code.
 */
package io.chars;

import java.util.ArrayList;
import java.util.List;

public final class CharTable {
    public final char code;
    public final ArrayList entries;

    public CharTable(final char code, final List exact, final ArrayList entries) {
        this.code = code;
        this.entries = entries;
        // Each slot holds the only entry with that code, or null when there is none or more than one.
        final CharTable[] map = new CharTable[256];

        for (int index = 0; index < 256; ++index) {
            ArrayList children = this.entries;
            int size = children.size();
            CharTable match = null;
            boolean found = false;
            CharTable candidate = null;
            int position = 0;

            // A second child with the same code breaks out before candidate is copied into match.
            // For children coded 'a', 'b', 'a', slot 97 stays null and slot 98 gets the 'b' child.
            while (true) {
                if (position >= size) {
                    if (found) {
                        match = candidate;
                    }
                    break;
                }

                // Every element of entries must be a CharTable, and a child whose code is above
                // 255 never fills any slot.
                CharTable child = (CharTable) children.get(position);
                position++;
                if (child.code != index) {
                    continue;
                }

                if (found) {
                    break;
                }

                found = true;
                candidate = child;
            }

            map[index] = match;
        }
    }
}
