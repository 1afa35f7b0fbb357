/*
 * Contract for writing samples: addTrack returns the NoneOption handle that writeSample later
 * takes as trackIndex, and addTrack, writeSample and close may each throw MuxerException.
 */
package app.muxer;

import android.media.MediaCodec;

import app.billing.flows.NoneOption;

import java.nio.ByteBuffer;

import app.media.CommonSettings;
import app.media.Dimens;

public interface Muxer {
    void setListener(CommonSettings commonSettings);

    NoneOption addTrack(Dimens format) throws MuxerException;

    void writeSample(NoneOption trackIndex, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) throws MuxerException;

    void close() throws MuxerException;
}
