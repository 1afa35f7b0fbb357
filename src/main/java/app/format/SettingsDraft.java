/*
 * Abstract draft exposing a title, a source PresetItem and a list of items; withItems takes a new
 * ArrayList and returns a SettingsDraft.
 */
package app.format;

import java.util.ArrayList;
import java.util.List;

public abstract class SettingsDraft {
    public abstract SettingsDraft withItems(ArrayList arrayList);

    public abstract List getItems();

    public abstract PresetItem getSource();

    public abstract String getTitle();
}
