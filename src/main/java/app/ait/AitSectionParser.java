/*
 * Decodes a binary section into a SyncBatch, with kind choosing the format. Kind 0 walks a
 * bit-packed list of entries with FlagContinuation, joins a base text and a path text from each
 * entry's descriptors into one URL, and emits an AitInfo for each complete entry; it returns null
 * on a wrong first byte or when no entry completes. Any other kind reads one MessageEntry record
 * with BlueprintInput.
 */
package app.ait;

import app.core.util.MiscUtils2;

import app.dispatch2.BlueprintInput;
import app.dispatch2.FlagContinuation;

import app.message.MessageEntry;

import app.model.ModelSlot;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import app.text.AnnotatedRange;

import app.media.CommonSettings;
import app.media.SyncBatch;

public final class AitSectionParser extends MiscUtils2 {
    public final int kind;

    public AitSectionParser(int kind) {
        this.kind = kind;
    }

    @Override
    public final SyncBatch decodeWithBuffer(ModelSlot modelSlot, ByteBuffer byteBuffer) {
        switch (this.kind) {
            case 0:
                if (byteBuffer.get() != 116) {
                    return null;
                }
                FlagContinuation flagContinuation = new FlagContinuation(byteBuffer.array(), byteBuffer.limit());
                flagContinuation.skipBits(12);
                // The length counts from the current byte, and the last four bytes stay outside
                // the entry loop; a length of 100 read at byte 3 gives sectionEnd 99.
                int sectionEnd = flagContinuation.readBits(12) + flagContinuation.getBytePosition() - 4;
                flagContinuation.skipBits(44);
                flagContinuation.skipBytes(flagContinuation.readBits(12));
                flagContinuation.skipBits(16);
                ArrayList arrayList = new ArrayList();
                while (flagContinuation.getBytePosition() < sectionEnd) {
                    flagContinuation.skipBits(48);
                    int controlCode = flagContinuation.readBits(8);
                    flagContinuation.skipBits(4);
                    int loopEnd = flagContinuation.readBits(12) + flagContinuation.getBytePosition();
                    String urlBase = null;
                    String urlPath = null;
                    while (flagContinuation.getBytePosition() < loopEnd) {
                        int tag = flagContinuation.readBits(8);
                        // For example, a length of 10 read with the reader at byte 40 gives
                        // descriptorEnd 50.
                        int descriptorEnd = flagContinuation.readBits(8) + flagContinuation.getBytePosition();
                        if (tag == 2) {
                            int protocolId = flagContinuation.readBits(16);
                            flagContinuation.skipBits(8);
                            // Only protocol 3 carries base text: each record is a length-prefixed
                            // string plus a count of length-prefixed byte runs that are skipped,
                            // and the last string read wins.
                            if (protocolId == 3) {
                                while (flagContinuation.getBytePosition() < descriptorEnd) {
                                    int textLength = flagContinuation.readBits(8);
                                    Charset charset = AnnotatedRange.CHARSET;
                                    byte[] bytes = new byte[textLength];
                                    flagContinuation.readBytes(bytes, textLength);
                                    String text = new String(bytes, charset);
                                    int skipCount = flagContinuation.readBits(8);
                                    for (int index = 0; index < skipCount; index++) {
                                        flagContinuation.skipBytes(flagContinuation.readBits(8));
                                    }
                                    urlBase = text;
                                }
                            }
                        } else if (tag == 21) {
                            // The path has no length prefix of its own; it takes every byte left
                            // in the descriptor.
                            int textLength = descriptorEnd - flagContinuation.getBytePosition();
                            Charset pathCharset = AnnotatedRange.CHARSET;
                            byte[] pathBytes = new byte[textLength];
                            flagContinuation.readBytes(pathBytes, textLength);
                            urlPath = new String(pathBytes, pathCharset);
                        }
                        // Jumping to descriptorEnd, a byte offset times 8, keeps the reader
                        // aligned whether the body was read fully, partly or not at all.
                        flagContinuation.setPosition(descriptorEnd * 8);
                    }
                    flagContinuation.setPosition(loopEnd * 8);
                    // Entries missing either part are dropped; otherwise the URL is base plus
                    // path, so "x/" and "y" give "x/y".
                    if (urlBase != null) {
                        if (urlPath != null) {
                            arrayList.add(new AitInfo(controlCode, urlBase + urlPath));
                        }
                    }
                }
                if (arrayList.isEmpty()) {
                    return null;
                }
                return new SyncBatch(arrayList);
            default:
                BlueprintInput blueprintInput = new BlueprintInput(byteBuffer.array(), byteBuffer.limit());
                // Reads two strings that must be non-null, else requireNonNull throws, then two
                // longs, then a copy of every remaining byte up to the limit.
                return new SyncBatch(new CommonSettings[] {new MessageEntry(Objects.requireNonNull(blueprintInput.readString()), Objects.requireNonNull(blueprintInput.readString()), blueprintInput.readLong(), blueprintInput.readLong(), Arrays.copyOfRange(blueprintInput.data, blueprintInput.position, blueprintInput.limit))});
        }
    }
}
