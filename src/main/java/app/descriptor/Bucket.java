/*
 * Final Fetcher subtype with one shared DEFAULT instance.
 */
package app.descriptor;

import kinds.Fetcher;

public final class Bucket extends Fetcher {
    public Bucket(int i) {
        super(i);
    }

    public static final Bucket DEFAULT = new Bucket(15);
}
