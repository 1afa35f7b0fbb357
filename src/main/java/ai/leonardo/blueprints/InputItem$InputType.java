/*
 * Defines the four kinds of blueprint input and the wire name each one is serialized under. The
 * serializer is built by createSerializer only on first use, through the lazy holder. getEntries
 * returns a list captured from values() when the class loads.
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

import app.blueprint3.InputTypeSerializerAccessor;

@SerializeWith
public enum InputItem$InputType {

  Text, Image, PresetOptions, Video;

  private static final /* synthetic */ EnumValueList $ENTRIES = EnumEntriesFactory.of(InputItem$InputType.values());


  /**
   * Creates the ObjectSerializer for InputType enum.
   */
  private static final ObjectSerializer createSerializer() {
    // The name array is matched by position, so entry i names values()[i] (PresetOptions becomes
    // preset-options). Adding or reordering a constant needs this array and the four-slot
    // annotation array changed to match.
    return EnumSerializerFactory.create("ai.leonardo.blueprints.InputItem.InputType",
        InputItem$InputType.values(), new String[]{"text", "image", "preset-options", "video" },
        new Annotation[][]{null, null, null, null});
  }

  public static EnumValueList getEntries() {
    return $ENTRIES;
  }

  private InputItem$InputType() {
  }

  public static final InputTypeSerializerAccessor Companion = new InputTypeSerializerAccessor();

  public static final LazyValue<ObjectSerializer> $cachedSerializer$delegate = LazyKt.lazy(InitMode.PUBLICATION,
      InputItem$InputType::createSerializer);

}
