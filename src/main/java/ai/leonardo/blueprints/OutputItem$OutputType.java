/*
 * Lists the two output kinds, Video and Image, and getEntries returns a list built once from
 * values().
 */
package ai.leonardo.blueprints;

import entries.EnumValueList;

import enumsupport.EnumEntriesFactory;

public enum OutputItem$OutputType {

  Video, Image;

  private static final /* synthetic */ EnumValueList $ENTRIES = EnumEntriesFactory.of(OutputItem$OutputType.values());

  public static EnumValueList getEntries() {
    return $ENTRIES;
  }

}
