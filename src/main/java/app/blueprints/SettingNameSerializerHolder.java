/*
 * Reads SettingName's cached serializer delegate on each call and casts the value to hz.a_2.
 */
package app.blueprints;

import ai.leonardo.blueprints.InputItem;

public final class SettingNameSerializerHolder {
    public hz.a_2 serializer() {
        return (hz.a_2) InputItem.SettingName.$cachedSerializer$delegate.getValue();
    }
}
