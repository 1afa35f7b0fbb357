package app.zlib;

import app.subtitles.SubtitleDecoderFactory;

import heap.io.AnnotationKind;

/**
 * Holds shared values that are built once, when this class is first loaded.
 */
public abstract class ZlibConstants {
  public static final AnnotationKind hexMask;

  static {
    // loads AnnotationKind before the bytes are decoded
    AnnotationKind defaultKind = AnnotationKind.DEFAULT;
    hexMask = SubtitleDecoderFactory.decodeHex("000000ffff");
  }
}
