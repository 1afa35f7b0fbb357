/*
 * Holds one shared instance in INSTANCE and declares no other members.
 */
package app.gesture2;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
