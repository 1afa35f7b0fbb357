/*
 * Nine Levels constants, LEVEL_1 to LEVEL_9, each a separate SmallBase instance; all are built
 * with the same constructor argument, so the argument does not tell them apart, only their fields
 * do.
 */
package app.descriptor;

public final class Levels extends SmallBase {
    public Levels(int i) {
        super(i);
    }

    public static final Levels LEVEL_5 = new Levels(15);
    public static final Levels LEVEL_6 = new Levels(15);
    public static final Levels LEVEL_1 = new Levels(15);
    public static final Levels LEVEL_2 = new Levels(15);
    public static final Levels LEVEL_3 = new Levels(15);
    public static final Levels LEVEL_4 = new Levels(15);
    public static final Levels LEVEL_7 = new Levels(15);
    public static final Levels LEVEL_8 = new Levels(15);
    public static final Levels LEVEL_9 = new Levels(15);
}
