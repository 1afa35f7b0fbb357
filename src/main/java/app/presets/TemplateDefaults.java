/*
 * Holds three fixed template values built at class load: two ElementDomain templates that differ
 * only in their first constructor argument, and one StyleDomain. TemplateItem compares elements
 * against the two ElementDomain values to choose built-in icons.
 */
package app.presets;

import app.collections.EmptyCollection;
import app.generation.model.Video2Version;
import app.model4.ElementDomain;
import app.model3.StyleDomain;

public abstract class TemplateDefaults {
    public static final ElementDomain defaultTemplate;
    public static final ElementDomain secondaryTemplate;
    /**
     * Initialized in field order, before the static block assigns the two ElementDomain templates.
     */
    public static final StyleDomain noneTemplate = new StyleDomain("None", "None", "00000000-0000-0000-0000-000000000000");

    static {
        Video2Version videoVersion = Video2Version.INSTANCE;
        EmptyCollection emptySet = EmptyCollection.INSTANCE;
        defaultTemplate = new ElementDomain("00000000-0000-0000-0000-000000000000", videoVersion, "None", null, 1.0d, 2.0d, -2.0d, emptySet, "None", null);
        secondaryTemplate = new ElementDomain("00000000-0000-0000-0000-000000000001", videoVersion, "None", null, 1.0d, 2.0d, -2.0d, emptySet, "None", null);
    }

    public static final ElementDomain getDefaultTemplate() {
        return defaultTemplate;
    }

    public static final ElementDomain getSecondaryTemplate() {
        return secondaryTemplate;
    }

    public static final StyleDomain getNoneTemplate() {
        return noneTemplate;
    }
}
