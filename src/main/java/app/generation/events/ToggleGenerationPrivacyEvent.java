/*
 * Metadata event for a change to a generation's public setting. Its description is always
 * "toggle_gen_privacy", and its attributes map holds a single updatedToPublic entry built from
 * Metadata.yesNo(isPublic).
 */
package app.generation.events;

import app.callbacks.HashUtils;
import app.model3.Metadata;

import java.util.Map;

import kotlin.Pair;

public final class ToggleGenerationPrivacyEvent implements Metadata {
    public final boolean isPublic;
    public final Map properties;

    public ToggleGenerationPrivacyEvent(boolean isPublic) {
        this.isPublic = isPublic;
        // The map is built once here. Because it depends only on isPublic, equals and hashCode,
        // which compare isPublic alone, stay consistent with getAttributes.
        this.properties = vv.c0_2.V(new Pair("updatedToPublic", Metadata.yesNo(isPublic)));
    }

    @Override
    public final Map getAttributes() {
        return this.properties;
    }

    @Override
    public final String getDescription() {
        return "toggle_gen_privacy";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ToggleGenerationPrivacyEvent) {
            ToggleGenerationPrivacyEvent toggleGenerationPrivacyEvent = (ToggleGenerationPrivacyEvent) obj;
            return this.isPublic == toggleGenerationPrivacyEvent.isPublic;
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isPublic);
    }

    public final String toString() {
        return HashUtils.concat("ToggleGenerationPrivacyEvent(isPublic=", ")", this.isPublic);
    }
}
