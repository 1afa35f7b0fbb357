/*
 * Defers one call with no arguments over two stored objects and a boolean. The mode picks the
 * call: mode 0 sends AlriRenSelected to a handler, while modes 1 to 3 and the default call h5_2.a,
 * z0_2.b, Braze.M or Braze.o and return that call's result.
 */
package app.guidance.tile;

import app.core.h5_2;
import app.core.wc_2;
import app.core.z0_2;

import com.braze.Braze;

import java.io.Serializable;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DeferredActionLambda implements Function0 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * General form, where the caller picks the mode. The objects must match the types invoke casts
     * them to for that mode, or invoke, not this constructor, throws ClassCastException.
     */
    public DeferredActionLambda(Serializable serializable, Object obj, boolean selected, int i2) {
        this.mode = i2;
        this.first = serializable;
        this.second = obj;
        this.flag = selected;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Function1 function1 = (Function1) this.first;
                DisplayGuidance displayGuidance = (DisplayGuidance) this.second;
                // Builds a new AlriRenSelected on each call and returns Unit, not the handler's
                // result.
                function1.invoke(new AlriRenSelected(this.flag, displayGuidance));
                return Unit.INSTANCE;
            case 1:
                return h5_2.a(this.flag, (String) this.first, (String) this.second);
            case 2:
                return z0_2.b((Throwable) this.first, (wc_2) this.second, this.flag);
            case 3:
                return Braze.M((String) this.first, (Set) this.second, this.flag);
            // Modes above 3 and all negative modes call Braze.o.
            default:
                return Braze.o((String) this.first, (Braze) this.second, this.flag);
        }
    }

    /**
     * Fixes mode 1, so invoke passes the flag and both strings to h5_2.a.
     */
    public DeferredActionLambda(String str, String str2, boolean selected) {
        this.mode = 1;
        this.flag = selected;
        this.first = str;
        this.second = str2;
    }

    /**
     * Fixes mode 0, so invoke sends AlriRenSelected carrying selected and the guidance.
     */
    public DeferredActionLambda(Function1 function1, boolean selected, DisplayGuidance displayGuidance) {
        this.mode = 0;
        this.first = function1;
        this.flag = selected;
        this.second = displayGuidance;
    }
}
