/*
 * Two zero int constants and one v9.c_2 instance created once at class load.
 */
package signup;

import jsonschema.combine.ComponentRenderer;

public abstract class SharedConfig {
    public static final int FLAG_NONE = 0;
    public static final int FLAG_DEFAULT = 0;

    public static final v9.c_2 SHARED_CONFIG = new v9.c_2(new ComponentRenderer(4), false, -1469782944);
}
