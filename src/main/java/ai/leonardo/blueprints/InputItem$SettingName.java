/*
 * Names the four blueprint setting fields, and each carries the raw key that getRawValue returns,
 * such as imageUrl for Image. The same keys go to the serializer, which is built on first use.
 * getEntries returns a list captured from values() when the class loads.
 */
package ai.leonardo.blueprints;

import entries.EnumValueList;

import enums.EnumSerializerFactory;

import enumsupport.EnumEntriesFactory;

import kotlin.LazyKt;

import java.lang.annotation.Annotation;

import lazy.InitMode;
import lazy.LazyValue;

import serialization.ObjectSerializer;
import serialization.SerializeWith;

import app.blueprint3.SettingNameSerializerAccessor;

@SerializeWith
public enum InputItem$SettingName {

  /**
   * Each raw value must equal the serialized name at the same position in createSerializer, so
   * change both together when adding a constant.
   */
  Text("text"), Image("imageUrl"), TextVariables("textVariables"), Video("videoUrl");

  private static final /* synthetic */ EnumValueList $ENTRIES = EnumEntriesFactory.of(InputItem$SettingName.values());

  private final String rawValue;


  /**
   * Creates the ObjectSerializer for SettingName enum.
   */
  private static final ObjectSerializer createSerializer() {
    return EnumSerializerFactory.create("ai.leonardo.blueprints.InputItem.SettingName",
        InputItem$SettingName.values(), new String[]{"text", "imageUrl", "textVariables", "videoUrl" },
        new Annotation[][]{null, null, null, null});
  }

  public static EnumValueList getEntries() {
    return $ENTRIES;
  }

  private InputItem$SettingName(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static final SettingNameSerializerAccessor Companion = new SettingNameSerializerAccessor();

  public static final LazyValue<ObjectSerializer> $cachedSerializer$delegate = LazyKt.lazy(InitMode.PUBLICATION,
      InputItem$SettingName::createSerializer);

}
