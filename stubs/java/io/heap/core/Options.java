/*
 * Stand-in for Heap's Android SDK (io.heap.core), written for this app's calls; the real SDK is
 * not served by the registries here.
 */
package io.heap.core;

/** Recording settings handed to {@link Heap#startRecording}. */
public final class Options {
    private final int settingsMask;

    /** Every setting at its default. */
    public Options() { this(0); }

    /**
     * The decompiled call site passes only Kotlin's default-argument mask, so every setting keeps
     * its default; the mask is kept so that two starts with different calls still differ.
     */
    public Options(int settingsMask) { this.settingsMask = settingsMask; }

    public int getSettingsMask() { return settingsMask; }

    @Override
    public boolean equals(Object other) { return other instanceof Options && ((Options) other).settingsMask == settingsMask; }

    @Override
    public int hashCode() { return settingsMask; }

    @Override
    public String toString() { return "Options(settingsMask=" + settingsMask + ")"; }
}
