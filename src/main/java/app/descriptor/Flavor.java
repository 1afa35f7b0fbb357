/*
 * Four Flavor constants, each a separate BaseLevel instance created with the same constructor
 * argument.
 */
package app.descriptor;

public final class Flavor extends BaseLevel {
    public Flavor(int i) {
        super(i);
    }

    public static final Flavor FLAVOR_A = new Flavor(15);
    public static final Flavor FLAVOR_C = new Flavor(15);
    public static final Flavor FLAVOR_D = new Flavor(15);
    public static final Flavor FLAVOR_B = new Flavor(15);
}
