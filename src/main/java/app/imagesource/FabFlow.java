/*
 * Flow key whose result key names the slot where a picked image result is stored.
 */
package app.imagesource;

public final class FabFlow implements ResultSelection {
    public static final FabFlow INSTANCE = new FabFlow();

    public FabFlow() {}
    @Override
    public final String getKey() {
        return "picked_image_result_key";
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        return (o instanceof FabFlow);
    }
    /**
     * This is a fixed constant. It agrees with equals, which treats every FabFlow as equal.
     */
    @Override public int hashCode() {
        return -1595946136;
    }
    @Override public String toString() {
        return "FabFlow";
    }
}
