/*
 * Keeps two strings and, on invoke, passes them in stored order to one of eight static calls on
 * z0_2 or Braze, chosen by the selector.
 */
package app.braze.dispatch;

import app.core.z0_2;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class StringPairSupplier implements Function0 {
    public final int selector;
    public final String first;
    public final String second;

    public StringPairSupplier(String value, String string2, int n) {
        this.selector = n;
        this.first = value;
        this.second = string2;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 3 go to z0_2 and 4 to 6 go to Braze. Any other value, such as 7 or -1,
        // takes the default and calls Braze.l1.
        switch (selector) {
            case 1: {
                return z0_2.f(first, second);
            }
            case 4: {
                return Braze.W0(first, second);
            }
            case 3: {
                return z0_2.p(first, second);
            }
            case 2: {
                return z0_2.j(first, second);
            }
            case 6: {
                return Braze.S1(first, second);
            }
            case 5: {
                return Braze.g2(first, second);
            }
            default: {
                return Braze.l1(first, second);
            }
            case 0: {
                return z0_2.b(first, second);
            }
        }
    }
}
