/*
 * Holds one shared MultiAdapter, created with argument 19 when the class is first initialized.
 */
package app.config3;

import app.sso2.MultiAdapter;

public abstract class AppConstants {
    public static final MultiAdapter defaultLimit;

    static {
        MultiAdapter adapter = new MultiAdapter(19);
        defaultLimit = adapter;
    }
}
