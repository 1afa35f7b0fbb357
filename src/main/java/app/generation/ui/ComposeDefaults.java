/*
 * Holds one shared ParcelableTriple. It is built once, when the class loads, from a
 * DefaultProviderFactory created with 10.
 */
package app.generation.ui;

import app.billing4.DefaultProviderFactory;
import app.state8.ParcelableTriple;

public abstract class ComposeDefaults {

    public static final ParcelableTriple defaultSpec;

    static {

        DefaultProviderFactory factory = new DefaultProviderFactory(10);

        defaultSpec = new ParcelableTriple(factory);
    }
}
