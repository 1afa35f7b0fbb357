/*
 * Reads SettingName's cached serializer delegate on each call and casts the value to kotlinx.serialization.KSerializer.
 */
package app.blueprints;

import ai.leonardo.blueprints.InputItem;

public final class SettingNameSerializerHolder {
    public kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) InputItem.SettingName.$cachedSerializer$delegate.getValue();
    }
}
