/*
 * Abstract Fetcher subclass that only forwards its int argument to Fetcher.
 */
package app.descriptor;

import kinds.Fetcher;

public abstract class BaseLevel extends Fetcher {
    public BaseLevel(int i) {
        super(i);
    }
}
