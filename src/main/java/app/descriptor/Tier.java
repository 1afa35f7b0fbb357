/*
 * Final Fetcher subtype with one shared DEFAULT instance.
 */
package app.descriptor;

import kinds.Fetcher;

public final class Tier extends Fetcher {
    public Tier(int i) {
        super(i);
    }

    public static final Tier DEFAULT = new Tier(15);
}
