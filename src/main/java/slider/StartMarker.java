/*
 * Singleton marker whose only behaviour is to print itself as Start.
 */
package slider;

public final class StartMarker {
    public static final StartMarker INSTANCE = new StartMarker();

    @Override
    public final String toString() {
        return "Start";
    }
}
