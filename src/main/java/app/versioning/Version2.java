/*
 * Contract for a version value that can be compared with other versions and is annotated to use
 * VersionSerializer. It exposes the parts, label, suffix, build, raw text and an OptionStore
 * range.
 */
package app.versioning;

import java.util.List;

import app.options.OptionStore;
import app.serialization.ConfigRecord;

@ConfigRecord(with = VersionSerializer.class)
public interface Version2 extends Comparable<Version2> {

    GenerationInfoSheetState Companion = GenerationInfoSheetState.INSTANCE;

    boolean isStable();

    List getComponents();

    int getMajor();

    String getLabel();

    String getSuffix();

    String getBuild();

    String getMinor();

    String getRaw();

    OptionStore getRange();
}
