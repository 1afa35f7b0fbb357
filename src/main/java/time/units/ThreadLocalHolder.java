/*
 * Holds a default index of 0; its static initializer creates four ThreadLocal objects in a local
 * array.
 */
package time.units;

public abstract class ThreadLocalHolder {
    public static final int DEFAULT_INDEX = 0;

    static {
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal();
        }
    }
}
