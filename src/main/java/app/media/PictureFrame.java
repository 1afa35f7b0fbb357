package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.config.DomainParcelCreator;
import generate.AuthViewModel;
import app.generate.GenerationViewModel;
import app.generate.ParcelableMetadata;
import hashing.HashCodes;
import parsing.DataReader;

import java.util.Arrays;

import text.FlowLoader;

/**
 * A picture parsed from a media file.
 */
public final class PictureFrame implements ParcelableMetadata {

  public static final Parcelable.Creator<PictureFrame> CREATOR = new DomainParcelCreator(5);

  /**
   * The type of the picture.
   */
  public final int pictureType;
  /** The mime type. */
  public final String mimeType;
  /**
   * A description of the picture.
   */
  public final String description;
  /**
   * The width of the picture.
   */
  public final int width;
  /**
   * The height of the picture.
   */
  public final int height;
  /**
   * The color depth of the picture.
   */
  public final int colorDepth;
  /**
   * The number of colors used.
   */
  public final int colorCount;
  /**
   * The picture data.
   */
  public final byte[] data;

  @Override
  public void writeData(GenerationViewModel builder) {
    builder.setImageData(data, pictureType);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * @param pictureType The type of the picture.
   * @param mimeType    Mime type of the picture.
   * @param description Description of the picture.
   * @param width       The width of the picture.
   * @param height      The height of the picture.
   * @param depth       The color depth of the picture.
   * @param numColors   The number of colors used.
   * @param pictureData The picture data.
   */
  public PictureFrame(int pictureType, String mimeType, String description, int width, int height,
      int depth, int numColors, byte[] pictureData) {
    this.pictureType = pictureType;
    this.mimeType = mimeType;
    this.description = description;
    this.width = width;
    this.height = height;
    this.colorDepth = depth;
    this.colorCount = numColors;
    this.data = pictureData;
  }

  public PictureFrame(Parcel in) {
    pictureType = in.readInt();
    mimeType = in.readString();
    description = in.readString();
    width = in.readInt();
    height = in.readInt();
    colorDepth = in.readInt();
    colorCount = in.readInt();
    data = in.createByteArray();
  }

  /**
   * Constructs an instance from a {@link DataReader}.
   */
  public static PictureFrame read(DataReader fullFrame) {
    int pictureType = fullFrame.readInt();
    int mimeTypeLength = fullFrame.readInt();
    String mimeType = AuthViewModel.parseMediaType(fullFrame.readString(mimeTypeLength, FlowLoader.MIME_CHARSET));
    int descriptionLength = fullFrame.readInt();
    String description = fullFrame.readString(descriptionLength, FlowLoader.DESCRIPTION_CHARSET);
    int width = fullFrame.readInt();
    int height = fullFrame.readInt();
    int depth = fullFrame.readInt();
    int colors = fullFrame.readInt();
    int pictureDataLength = fullFrame.readInt();
    byte[] pictureData = new byte[pictureDataLength];
    fullFrame.readBytes(pictureData, 0, pictureDataLength);
    return new PictureFrame(pictureType, mimeType, description, width, height, depth, colors,
        pictureData);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    PictureFrame other = (PictureFrame) obj;
    return pictureType == other.pictureType
        && mimeType.equals(other.mimeType)
        && description.equals(other.description)
        && width == other.width
        && height == other.height
        && colorDepth == other.colorDepth
        && colorCount == other.colorCount
        && Arrays.equals(data, other.data);
  }

  @Override
  public int hashCode() {
    int result = HashCodes.combine(HashCodes.combine((527 + pictureType) * 31, mimeType, 31), description, 31);
    result = (result + width) * 31;
    result = (result + height) * 31;
    result = (result + colorDepth) * 31;
    result = (result + colorCount) * 31;
    return Arrays.hashCode(data) + result;
  }

  @Override
  public String toString() {
    return "Picture: mimeType=" + mimeType + ", description=" + description;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(pictureType);
    dest.writeString(mimeType);
    dest.writeString(description);
    dest.writeInt(width);
    dest.writeInt(height);
    dest.writeInt(colorDepth);
    dest.writeInt(colorCount);
    dest.writeByteArray(data);
  }
}
