/*
 * Serializable record of a throttle level and the epoch at which it is next enabled, decoded from
 * JSON through ThrottleLevelParser. One constructor takes the values directly; the other also
 * takes a mask of fields present in deserialized input and rejects input that lacks either field.
 * equals and hashCode cover both fields.
 */
package throttle;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.json.Json;

@Serializable
public final class ThrottleLevel {
    public static final ThrottleLevelParser Companion = ThrottleLevelParser.INSTANCE;
    public static final Json json = Json.Default;
    /**
     * Decodes stored JSON text into a ThrottleLevel; gives null for JSON null or text that does
     * not decode (see ThrottleLevelParser).
     */
    public static ThrottleLevel parse(String throttleJson) {
        return ThrottleLevelParser.INSTANCE.parse(throttleJson);
    }

    /** The serializer that reads and writes the stored form. */
    public static KSerializer<ThrottleLevel> serializer() {
        return ThrottleLevelParser.INSTANCE.serializer();
    }

    public final int level;
    public final long nextEnabledEpoch;

    public ThrottleLevel(int i, int level, long nextEnabledEpoch) {
        // Both fields are required.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, ThrottleLevelSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line only ends the branch before
            // the final fields would be assigned.
            throw null;
        }
        this.level = level;
        this.nextEnabledEpoch = nextEnabledEpoch;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThrottleLevel)) {
            return false;
        }
        ThrottleLevel throttleLevel = (ThrottleLevel) obj;
        if (this.level != throttleLevel.level) {
            return false;
        }
        if (this.nextEnabledEpoch == throttleLevel.nextEnabledEpoch) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // E.g. level 2 and epoch 0 give 2 * 31 + 0 = 62.
        int i = Integer.hashCode(this.level) * 31;
        return Long.hashCode(this.nextEnabledEpoch) + i;
    }

    public final String toString() {
        return "ThrottleLevel(level=" + this.level + ", nextEnabledEpoch=" + this.nextEnabledEpoch + ")";
    }

    public ThrottleLevel(int level, long nextEnabledEpoch) {
        this.level = level;
        this.nextEnabledEpoch = nextEnabledEpoch;
    }
}
