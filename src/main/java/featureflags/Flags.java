/*
 * Holds one shared kotlin.Lazy. getFlags reads its value and casts it to FlagSnapshot.
 */
package featureflags;

import app.util2.a0_2;
import nz.FlagSnapshot;

public abstract class Flags {

    public static final kotlin.Lazy flagsLazy = a0_2.x(new x9.t_2(29));

    public static final FlagSnapshot getFlags() {
        return (FlagSnapshot) flagsLazy.getValue();
    }
}
