/*
 * Three generation kinds, with their entries list built once through CompatUtils.enumEntries.
 */
package app.generation2;

import app.collections.TrackedList;
import app.network3.CompatUtils;

public enum GenerationType {
    ImageGeneration,
    VideoGeneration,
    PrireRo;

    /**
     * Built once when the enum loads; getEntries returns this same list every time.
     */
    private static final TrackedList<GenerationType> entries = CompatUtils.enumEntries(values());

    public static TrackedList<GenerationType> getEntries() {
        return entries;
    }
}
