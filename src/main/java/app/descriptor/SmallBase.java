/*
 * Abstract Fetcher subclass that only forwards its int argument to Fetcher.
 */
package app.descriptor;

import kinds.Fetcher;

public abstract class SmallBase extends Fetcher {
    public SmallBase(int i) {
        super(i);
    }
}
