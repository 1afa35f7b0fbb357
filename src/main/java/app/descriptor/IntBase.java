/*
 * Abstract Fetcher subclass that only forwards its int argument to Fetcher.
 */
package app.descriptor;

import kinds.Fetcher;

public abstract class IntBase extends Fetcher {
    public IntBase(int i) {
        super(i);
    }
}
