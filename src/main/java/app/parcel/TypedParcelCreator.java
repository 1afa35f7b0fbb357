/*
 * A single Parcelable.Creator that serves many parcelable classes, with the int passed to the
 * constructor picking which class both newArray and createFromParcel produce. Each branch of
 * newArray maps a type number to the same class that the matching branch of createFromParcel
 * builds, and numbers outside 0 to 28 fall through to SimpleItem in both. Most read branches share
 * one shape: ask k_2.F0 for an end position, loop reading int headers until the parcel position
 * reaches it, route each field by the low 16 bits of its header into a local, call k_2.X with that
 * end, then pass the locals to the class constructor. Types 10, 13 and 25 instead read one string
 * or int and convert it through a static factory.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import app.bytes.ByteSequence;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

import org.slf4j.helpers.k_2;

public final class TypedParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int type;

    /**
     * Any int is accepted here; nothing checks the range, so 29, 100 or -1 all reach the default
     * branches and yield SimpleItem arrays and instances.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Allocates an empty array of the class selected by type, as Parcelable.Creator requires for
     * typed array reads; a negative size throws NegativeArraySizeException from the array creation
     * itself.
     */
    @Override
    public final Object[] newArray(int size) {
        // Every case lines up with the case of the same number in createFromParcel, so an array
        // made here can hold what that branch returns; adding a type means adding the same number
        // to both switches.
        switch (this.type) {
            case 0:
                return new RelatedImagesMapperState[size];
            case 1:
                return new ContentState2[size];
            case 2:
                return new ImagePickerEntry[size];
            case 3:
                return new ImageQueryMapperState[size];
            case 4:
                return new ComposeSettings[size];
            case 5:
                return new RelatedImagesCollector[size];
            case 6:
                return new ContentParams[size];
            case 7:
                return new ImageItem[size];
            case 8:
                return new FeaturedCollector[size];
            case 9:
                return new TextExtension[size];
            case 10:
                return new ComposeHelper[size];
            case 11:
                return new AccountMismatch[size];
            case 12:
                return new MediaEvent[size];
            case 13:
                return new DowngradeInfo[size];
            case 14:
                return new ComposerImpl[size];
            case 15:
                return new ButtonPadding[size];
            case 16:
                return new AspectRatioOption[size];
            case 17:
                return new CustomResolution[size];
            case 18:
                return new FlowLoader[size];
            case 19:
                return new VisibilityUpdateFlowState[size];
            case 20:
                return new GuidanceModel[size];
            case 21:
                return new BlueprintDetail[size];
            case 22:
                return new AspectRatioSetting[size];
            case 23:
                return new OptionsData[size];
            case 24:
                return new ImageMetadata[size];
            case 25:
                return new KeyStore2[size];
            case 26:
                return new ConfigPayload[size];
            case 27:
                return new ParcelableList[size];
            case 28:
                return new DevicePublicKeyExtension[size];
            default:
                return new SimpleItem[size];
        }
    }

    /**
     * Rebuilds one object from the parcel's current position, choosing the class by type. In the
     * bounded branches, fields never seen keep their initial values (null, 0 or false), and a
     * field id that appears twice ends with the later value because each hit simply overwrites the
     * local.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                // F0's result is the position where this object's fields stop; the while condition
                // compares the live dataPosition against it, so the loop ends once the reads
                // inside it have moved the position up to or past that value.
                int end = k_2.F0(parcel);
                String mapperText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the header to char keeps only its low 16 bits as the field id, so a
                    // header of 0x00100001 gives id 1 and the upper half plays no part in the
                    // choice.
                    char type2 = (char) header;
                    if (type2 != 1) {
                        // Every id other than 1 is passed to B0 together with the full header, not
                        // just the id, so the same header drives whatever B0 does with the field.
                        k_2.B0(parcel, header);
                    } else {
                        mapperText = k_2.K(parcel, header);
                    }
                }
                // Called with the same end value after the loop, as every F0-based branch does,
                // before the constructor runs.
                k_2.X(parcel, end);
                return new RelatedImagesMapperState(mapperText);
            case 1:
                // Ids 1 to 3 fill three byte arrays and id 4 fills an int, which defaults to 0
                // when absent and is passed as the last constructor argument even though the
                // arrays come first.
                int end2 = k_2.F0(parcel);
                int stateCode = 0;
                byte[] stateBytes = null;
                byte[] stateBytes2 = null;
                byte[] stateBytes3 = null;
                while (parcel.dataPosition() < end2) {
                    int header2 = parcel.readInt();
                    char type3 = (char) header2;
                    if (type3 != 1) {
                        if (type3 != 2) {
                            if (type3 != 3) {
                                if (type3 != 4) {
                                    k_2.B0(parcel, header2);
                                } else {
                                    stateCode = k_2.p0(parcel, header2);
                                }
                            } else {
                                stateBytes3 = k_2.I(parcel, header2);
                            }
                        } else {
                            stateBytes2 = k_2.I(parcel, header2);
                        }
                    } else {
                        stateBytes = k_2.I(parcel, header2);
                    }
                }
                k_2.X(parcel, end2);
                // Each non-null array goes through ByteSequence.copyOf with its own full length;
                // an absent byte field stays null rather than becoming an empty sequence.
                return new ContentState2(stateBytes == null ? null : ByteSequence.copyOf(stateBytes, stateBytes.length), stateBytes2 == null ? null : ByteSequence.copyOf(stateBytes2, stateBytes2.length), stateBytes3 == null ? null : ByteSequence.copyOf(stateBytes3, stateBytes3.length), stateCode);
            case 2:
                // Only id 1 is read, as an array of byte arrays, and it is decoded by hand here
                // instead of through a k_2 helper.
                int end3 = k_2.F0(parcel);
                // An empty array field resets the result and reading goes on.
                loop0:
                while (true) {
                    // Declared inside the outer loop so that each restart through continue loop0
                    // begins again with null, discarding any arrays read for an earlier id 1
                    // field.
                    byte[][] entries = null;
                    while (parcel.dataPosition() < end3) {
                        int header3 = parcel.readInt();
                        if ((char) header3 != 1) {
                            k_2.B0(parcel, header3);
                        } else {
                            // The size from s0 is the field's byte length counted from the
                            // position right after it, which is why that position is saved in
                            // start before anything else is read.
                            int size = k_2.s0(parcel, header3);
                            int start = parcel.dataPosition();
                            if (size == 0) {
                                continue loop0;
                            } else {
                                // The field body is an int count followed by that many byte
                                // arrays, so a count of 3 allocates three slots and calls
                                // createByteArray three times in order.
                                int count = parcel.readInt();
                                entries = new byte[count][];
                                for (int index = 0; index < count; index++) {
                                    entries[index] = parcel.createByteArray();
                                }
                                // Jumping to start + size puts the parcel exactly at the field's
                                // end whatever the arrays consumed; with start 200 and size 48 the
                                // next header is read at 220 + 28 = 248, that is, 200 + 48.
                                parcel.setDataPosition(start + size);
                            }
                        }
                    }
                    k_2.X(parcel, end3);
                    return new ImagePickerEntry(entries);
                }
            case 3:
                // Ids 2 to 14 are read; id 1 has no case and goes to the default like any unknown
                // id. Nested objects come from k_2.J given the nested class's CREATOR and are cast
                // to that class, and list fields come from k_2.M given the element CREATOR.
                int end4 = k_2.F0(parcel);
                ImageItem imageItem = null;
                FeaturedCollector featuredCollector = null;
                byte[] queryBytes = null;
                ArrayList contentParamsList = null;
                Double doubleValue = null;
                ArrayList relatedCollectors = null;
                ImageMetadata imageMetadata = null;
                Integer intValue = null;
                AccountMismatch accountMismatch = null;
                String queryText = null;
                CustomResolution customResolution = null;
                String queryText2 = null;
                ResultReceiver resultReceiver = null;
                while (parcel.dataPosition() < end4) {
                    int header4 = parcel.readInt();
                    char type4 = (char) header4;
                    // Each case ends with continue, which here resumes the outer while loop, not
                    // the switch, so control goes straight to the next header.
                    switch (type4) {
                        case 2:
                            imageItem = (ImageItem) k_2.J(parcel, header4, ImageItem.CREATOR);
                            continue;
                        case 3:
                            featuredCollector = (FeaturedCollector) k_2.J(parcel, header4, FeaturedCollector.CREATOR);
                            continue;
                        case 4:
                            queryBytes = k_2.I(parcel, header4);
                            continue;
                        case 5:
                            contentParamsList = k_2.M(parcel, header4, ContentParams.CREATOR);
                            continue;
                        case 6:
                            // Id 6 is a nullable Double: a size of 0 leaves null, while any other
                            // size is handed to H0 along with 8, the byte width of a double,
                            // before readDouble is called.
                            int doubleSize = k_2.s0(parcel, header4);
                            if (doubleSize != 0) {
                                k_2.H0(parcel, doubleSize, 8);
                                doubleValue = parcel.readDouble();
                                continue;
                            } else {
                                doubleValue = null;
                                continue;
                            }
                        case 7:
                            relatedCollectors = k_2.M(parcel, header4, RelatedImagesCollector.CREATOR);
                            continue;
                        case 8:
                            imageMetadata = (ImageMetadata) k_2.J(parcel, header4, ImageMetadata.CREATOR);
                            continue;
                        case 9:
                            // The value for id 9 is stored in an Integer, so it remains null when
                            // id 9 never appears, unlike the int fields of other branches that
                            // default to 0.
                            intValue = k_2.q0(parcel, header4);
                            continue;
                        case 10:
                            accountMismatch = (AccountMismatch) k_2.J(parcel, header4, AccountMismatch.CREATOR);
                            continue;
                        case 11:
                            queryText = k_2.K(parcel, header4);
                            continue;
                        case 12:
                            customResolution = (CustomResolution) k_2.J(parcel, header4, CustomResolution.CREATOR);
                            continue;
                        case 13:
                            queryText2 = k_2.K(parcel, header4);
                            continue;
                        case 14:
                            resultReceiver = (ResultReceiver) k_2.J(parcel, header4, ResultReceiver.CREATOR);
                            continue;
                        default:
                            k_2.B0(parcel, header4);
                            continue;
                    }
                }
                k_2.X(parcel, end4);
                // Arguments follow the id order 2 through 14, so the constructor's parameter order
                // is tied to the field numbering.
                return new ImageQueryMapperState(imageItem, featuredCollector, queryBytes, contentParamsList, doubleValue, relatedCollectors, imageMetadata, intValue, accountMismatch, queryText, customResolution, queryText2, resultReceiver);
            case 4:
                // Ids 1 to 8 feed the constructor; id 9 is also recognised but its string is read
                // and then discarded.
                int end5 = k_2.F0(parcel);
                String settingsText = null;
                String settingsText2 = null;
                byte[] settingsBytes = null;
                AspectRatioSetting aspectRatioSetting = null;
                BlueprintDetail blueprintDetail = null;
                OptionsData optionsData = null;
                AspectRatioOption aspectRatioOption = null;
                String settingsText3 = null;
                while (parcel.dataPosition() < end5) {
                    int header5 = parcel.readInt();
                    // Unlike the other branches, this switch ends cases with break, which leaves
                    // only the switch, and the while loop then reads the next header.
                    switch ((char) header5) {
                        case 1:
                            settingsText = k_2.K(parcel, header5);
                            break;
                        case 2:
                            settingsText2 = k_2.K(parcel, header5);
                            break;
                        case 3:
                            settingsBytes = k_2.I(parcel, header5);
                            break;
                        case 4:
                            aspectRatioSetting = (AspectRatioSetting) k_2.J(parcel, header5, AspectRatioSetting.CREATOR);
                            break;
                        case 5:
                            blueprintDetail = (BlueprintDetail) k_2.J(parcel, header5, BlueprintDetail.CREATOR);
                            break;
                        case 6:
                            optionsData = (OptionsData) k_2.J(parcel, header5, OptionsData.CREATOR);
                            break;
                        case 7:
                            aspectRatioOption = (AspectRatioOption) k_2.J(parcel, header5, AspectRatioOption.CREATOR);
                            break;
                        case 8:
                            settingsText3 = k_2.K(parcel, header5);
                            break;
                        // The char '\t' is 9, so this is field id 9, consumed through K with its
                        // result ignored instead of being routed to B0.
                        case '\t':
                            k_2.K(parcel, header5);
                            break;
                        default:
                            k_2.B0(parcel, header5);
                            break;
                    }
                }
                k_2.X(parcel, end5);
                return new ComposeSettings(settingsText, settingsText2, settingsBytes, aspectRatioSetting, blueprintDetail, optionsData, aspectRatioOption, settingsText3);
            case 5:
                // Id 2 is a string, id 3 a byte array and id 4 a list whose elements are built by
                // Transport.CREATOR.
                int end6 = k_2.F0(parcel);
                String collectorText = null;
                byte[] collectorBytes = null;
                ArrayList transports = null;
                while (parcel.dataPosition() < end6) {
                    int header6 = parcel.readInt();
                    char type5 = (char) header6;
                    if (type5 != 2) {
                        if (type5 != 3) {
                            if (type5 != 4) {
                                k_2.B0(parcel, header6);
                            } else {
                                transports = k_2.M(parcel, header6, Transport.CREATOR);
                            }
                        } else {
                            collectorBytes = k_2.I(parcel, header6);
                        }
                    } else {
                        collectorText = k_2.K(parcel, header6);
                    }
                }
                k_2.X(parcel, end6);
                return new RelatedImagesCollector(collectorText, collectorBytes, transports);
            case 6:
                // Id 2 is a string and id 3 goes through q0 into an Integer, so a missing id 3
                // reaches the constructor as null.
                int end7 = k_2.F0(parcel);
                String paramsText = null;
                Integer paramsInteger = null;
                while (parcel.dataPosition() < end7) {
                    int header7 = parcel.readInt();
                    char type6 = (char) header7;
                    if (type6 != 2) {
                        if (type6 != 3) {
                            k_2.B0(parcel, header7);
                        } else {
                            paramsInteger = k_2.q0(parcel, header7);
                        }
                    } else {
                        paramsText = k_2.K(parcel, header7);
                    }
                }
                k_2.X(parcel, end7);
                return new ContentParams(paramsText, paramsInteger);
            case 7:
                // Three string fields with ids 2, 3 and 4, passed to the constructor in that
                // order; id 1 is not read.
                int end8 = k_2.F0(parcel);
                String itemText = null;
                String itemText2 = null;
                String itemText3 = null;
                while (parcel.dataPosition() < end8) {
                    int header8 = parcel.readInt();
                    char type7 = (char) header8;
                    if (type7 != 2) {
                        if (type7 != 3) {
                            if (type7 != 4) {
                                k_2.B0(parcel, header8);
                            } else {
                                itemText3 = k_2.K(parcel, header8);
                            }
                        } else {
                            itemText2 = k_2.K(parcel, header8);
                        }
                    } else {
                        itemText = k_2.K(parcel, header8);
                    }
                }
                k_2.X(parcel, end8);
                return new ImageItem(itemText, itemText2, itemText3);
            case 8:
                // Id 2 is a byte array while ids 3 to 5 are strings; the constructor takes the
                // three strings first and the byte array last, so its argument order differs from
                // the id order.
                int end9 = k_2.F0(parcel);
                byte[] featuredBytes = null;
                String featuredText = null;
                String featuredText2 = null;
                String featuredText3 = null;
                while (parcel.dataPosition() < end9) {
                    int header9 = parcel.readInt();
                    char type8 = (char) header9;
                    if (type8 != 2) {
                        if (type8 != 3) {
                            if (type8 != 4) {
                                if (type8 != 5) {
                                    k_2.B0(parcel, header9);
                                } else {
                                    featuredText3 = k_2.K(parcel, header9);
                                }
                            } else {
                                featuredText2 = k_2.K(parcel, header9);
                            }
                        } else {
                            featuredText = k_2.K(parcel, header9);
                        }
                    } else {
                        featuredBytes = k_2.I(parcel, header9);
                    }
                }
                k_2.X(parcel, end9);
                return new FeaturedCollector(featuredText, featuredText2, featuredText3, featuredBytes);
            case 9:
                // A single string at id 1; any other id goes to B0.
                int end10 = k_2.F0(parcel);
                String extensionText = null;
                while (parcel.dataPosition() < end10) {
                    int header10 = parcel.readInt();
                    if ((char) header10 != 1) {
                        k_2.B0(parcel, header10);
                    } else {
                        extensionText = k_2.K(parcel, header10);
                    }
                }
                k_2.X(parcel, end10);
                return new TextExtension(extensionText);
            case 10:
                // This branch has no F0 bounded loop: it reads one string straight from the
                // current position and looks the value up by name.
                String name = parcel.readString();
                try {
                    return ComposeHelper.fromString(name);
                } catch (UnknownComposeHelperException e) {
                    // An unknown name surfaces as an unchecked RuntimeException wrapping
                    // UnknownComposeHelperException, because createFromParcel cannot declare
                    // checked exceptions.
                    throw new RuntimeException(e);
                }
            case 11:
                // Two strings at ids 2 and 3; id 1 is not read.
                int end11 = k_2.F0(parcel);
                String mismatchText = null;
                String mismatchText2 = null;
                while (parcel.dataPosition() < end11) {
                    int header11 = parcel.readInt();
                    char type9 = (char) header11;
                    if (type9 != 2) {
                        if (type9 != 3) {
                            k_2.B0(parcel, header11);
                        } else {
                            mismatchText2 = k_2.K(parcel, header11);
                        }
                    } else {
                        mismatchText = k_2.K(parcel, header11);
                    }
                }
                k_2.X(parcel, end11);
                return new AccountMismatch(mismatchText, mismatchText2);
            case 12:
                // A single boolean at id 1, false when absent.
                int end12 = k_2.F0(parcel);
                boolean eventFlag = false;
                while (parcel.dataPosition() < end12) {
                    int header12 = parcel.readInt();
                    if ((char) header12 != 1) {
                        k_2.B0(parcel, header12);
                    } else {
                        eventFlag = k_2.n0(parcel, header12);
                    }
                }
                k_2.X(parcel, end12);
                return new MediaEvent(eventFlag);
            case 13:
                // Like type 10, reads one string directly and converts it with
                // DowngradeInfo.fromString, wrapping UnknownValueException in a RuntimeException.
                String name2 = parcel.readString();
                try {
                    return DowngradeInfo.fromString(name2);
                } catch (UnknownValueException e) {
                    throw new RuntimeException(e);
                }
            case 14:
                // Id 1 is a list whose elements are built by ButtonPadding.CREATOR, the class that
                // type 15 of this same creator produces.
                int end13 = k_2.F0(parcel);
                ArrayList paddings = null;
                while (parcel.dataPosition() < end13) {
                    int header13 = parcel.readInt();
                    if ((char) header13 != 1) {
                        k_2.B0(parcel, header13);
                    } else {
                        paddings = k_2.M(parcel, header13, ButtonPadding.CREATOR);
                    }
                }
                k_2.X(parcel, end13);
                return new ComposerImpl(paddings);
            case 15:
                // Id 1 is an int, and ids 2 and 3 are ints that are narrowed to short after G0 is
                // given the header and 4.
                int end14 = k_2.F0(parcel);
                int paddingInt = 0;
                short paddingShort = 0;
                short paddingShort2 = 0;
                while (parcel.dataPosition() < end14) {
                    int header14 = parcel.readInt();
                    char type10 = (char) header14;
                    if (type10 != 1) {
                        if (type10 != 2) {
                            if (type10 != 3) {
                                k_2.B0(parcel, header14);
                            } else {
                                k_2.G0(parcel, header14, 4);
                                // The cast keeps only the low 16 bits, so a stored 70000 becomes
                                // 70000 - 65536 = 4464 and a stored 40000 becomes -25536.
                                paddingShort2 = (short) parcel.readInt();
                            }
                        } else {
                            k_2.G0(parcel, header14, 4);
                            paddingShort = (short) parcel.readInt();
                        }
                    } else {
                        paddingInt = k_2.p0(parcel, header14);
                    }
                }
                k_2.X(parcel, end14);
                return new ButtonPadding(paddingInt, paddingShort, paddingShort2);
            case 16:
                // Ids 1 to 5 are four nested objects, each built by its class's CREATOR through J,
                // plus a string at id 5.
                int end15 = k_2.F0(parcel);
                ComposerImpl composerImpl = null;
                VisibilityUpdateFlowState visibilityUpdateFlowState = null;
                FlowLoader flowLoader = null;
                GuidanceModel guidanceModel = null;
                String optionText = null;
                while (parcel.dataPosition() < end15) {
                    int header15 = parcel.readInt();
                    char type11 = (char) header15;
                    if (type11 != 1) {
                        if (type11 != 2) {
                            if (type11 != 3) {
                                if (type11 != 4) {
                                    if (type11 != 5) {
                                        k_2.B0(parcel, header15);
                                    } else {
                                        optionText = k_2.K(parcel, header15);
                                    }
                                } else {
                                    guidanceModel = (GuidanceModel) k_2.J(parcel, header15, GuidanceModel.CREATOR);
                                }
                            } else {
                                flowLoader = (FlowLoader) k_2.J(parcel, header15, FlowLoader.CREATOR);
                            }
                        } else {
                            visibilityUpdateFlowState = (VisibilityUpdateFlowState) k_2.J(parcel, header15, VisibilityUpdateFlowState.CREATOR);
                        }
                    } else {
                        composerImpl = (ComposerImpl) k_2.J(parcel, header15, ComposerImpl.CREATOR);
                    }
                }
                k_2.X(parcel, end15);
                return new AspectRatioOption(composerImpl, visibilityUpdateFlowState, flowLoader, guidanceModel, optionText);
            case 17:
                // Ids 2 to 13 are all nested objects built through J with each class's CREATOR;
                // ids 12 and 13 appear below as the chars '\f' and '\r'.
                int end16 = k_2.F0(parcel);
                SimpleItem simpleItem = null;
                ParcelableList parcelableList = null;
                MediaEvent mediaEvent = null;
                SourceInfo sourceInfo = null;
                ContentRequest contentRequest = null;
                LoadingState loadingState = null;
                DevicePublicKeyExtension devicePublicKeyExtension = null;
                RelatedImagesMapperState relatedImagesMapperState = null;
                ButtonColors buttonColors = null;
                ImagePickerEntry imagePickerEntry = null;
                TextExtension textExtension = null;
                ContentState2 contentState2 = null;
                while (parcel.dataPosition() < end16) {
                    int header16 = parcel.readInt();
                    switch ((char) header16) {
                        case 2:
                            simpleItem = (SimpleItem) k_2.J(parcel, header16, SimpleItem.CREATOR);
                            break;
                        case 3:
                            parcelableList = (ParcelableList) k_2.J(parcel, header16, ParcelableList.CREATOR);
                            break;
                        case 4:
                            mediaEvent = (MediaEvent) k_2.J(parcel, header16, MediaEvent.CREATOR);
                            break;
                        case 5:
                            sourceInfo = (SourceInfo) k_2.J(parcel, header16, SourceInfo.CREATOR);
                            break;
                        case 6:
                            contentRequest = (ContentRequest) k_2.J(parcel, header16, ContentRequest.CREATOR);
                            break;
                        case 7:
                            loadingState = (LoadingState) k_2.J(parcel, header16, LoadingState.CREATOR);
                            break;
                        case 8:
                            devicePublicKeyExtension = (DevicePublicKeyExtension) k_2.J(parcel, header16, DevicePublicKeyExtension.CREATOR);
                            break;
                        case 9:
                            relatedImagesMapperState = (RelatedImagesMapperState) k_2.J(parcel, header16, RelatedImagesMapperState.CREATOR);
                            break;
                        case 10:
                            buttonColors = (ButtonColors) k_2.J(parcel, header16, ButtonColors.CREATOR);
                            break;
                        case 11:
                            imagePickerEntry = (ImagePickerEntry) k_2.J(parcel, header16, ImagePickerEntry.CREATOR);
                            break;
                        // '\f' is char 12, i.e. field id 12.
                        case '\f':
                            textExtension = (TextExtension) k_2.J(parcel, header16, TextExtension.CREATOR);
                            break;
                        // '\r' is char 13, i.e. field id 13.
                        case '\r':
                            contentState2 = (ContentState2) k_2.J(parcel, header16, ContentState2.CREATOR);
                            break;
                        default:
                            k_2.B0(parcel, header16);
                            break;
                    }
                }
                k_2.X(parcel, end16);
                return new CustomResolution(simpleItem, parcelableList, mediaEvent, sourceInfo, contentRequest, loadingState, devicePublicKeyExtension, relatedImagesMapperState, buttonColors, imagePickerEntry, textExtension, contentState2);
            case 18:
                // A single boolean at id 1, false when absent.
                int end17 = k_2.F0(parcel);
                boolean loaderFlag = false;
                while (parcel.dataPosition() < end17) {
                    int header17 = parcel.readInt();
                    if ((char) header17 != 1) {
                        k_2.B0(parcel, header17);
                    } else {
                        loaderFlag = k_2.n0(parcel, header17);
                    }
                }
                k_2.X(parcel, end17);
                return new FlowLoader(loaderFlag);
            case 19:
                // Two byte arrays at ids 1 and 2, each wrapped through ByteSequence.copyOf after
                // the loop.
                int end18 = k_2.F0(parcel);
                byte[] flowBytes = null;
                byte[] flowBytes2 = null;
                while (parcel.dataPosition() < end18) {
                    int header18 = parcel.readInt();
                    char type12 = (char) header18;
                    if (type12 != 1) {
                        if (type12 != 2) {
                            k_2.B0(parcel, header18);
                        } else {
                            flowBytes2 = k_2.I(parcel, header18);
                        }
                    } else {
                        flowBytes = k_2.I(parcel, header18);
                    }
                }
                k_2.X(parcel, end18);
                return new VisibilityUpdateFlowState(flowBytes == null ? null : ByteSequence.copyOf(flowBytes, flowBytes.length), flowBytes2 == null ? null : ByteSequence.copyOf(flowBytes2, flowBytes2.length));
            case 20:
                // Id 1 is a boolean and id 2 a byte array.
                int end19 = k_2.F0(parcel);
                byte[] guidanceBytes = null;
                boolean guidanceFlag = false;
                while (parcel.dataPosition() < end19) {
                    int header19 = parcel.readInt();
                    char c = (char) header19;
                    if (c != 1) {
                        if (c != 2) {
                            k_2.B0(parcel, header19);
                        } else {
                            guidanceBytes = k_2.I(parcel, header19);
                        }
                    } else {
                        guidanceFlag = k_2.n0(parcel, header19);
                    }
                }
                k_2.X(parcel, end19);
                // The flag defaults to false and the byte sequence to null when their fields are
                // missing.
                return new GuidanceModel(guidanceFlag, guidanceBytes == null ? null : ByteSequence.copyOf(guidanceBytes, guidanceBytes.length));
            case 21:
                // Five byte arrays at ids 2 to 6, passed as plain arrays without ByteSequence
                // wrapping, unlike types 1, 19 and 20.
                int end20 = k_2.F0(parcel);
                byte[] blueprintBytes = null;
                byte[] blueprintBytes2 = null;
                byte[] blueprintBytes3 = null;
                byte[] blueprintBytes4 = null;
                byte[] blueprintBytes5 = null;
                while (parcel.dataPosition() < end20) {
                    int header20 = parcel.readInt();
                    char type13 = (char) header20;
                    if (type13 != 2) {
                        if (type13 != 3) {
                            if (type13 != 4) {
                                if (type13 != 5) {
                                    if (type13 != 6) {
                                        k_2.B0(parcel, header20);
                                    } else {
                                        blueprintBytes5 = k_2.I(parcel, header20);
                                    }
                                } else {
                                    blueprintBytes4 = k_2.I(parcel, header20);
                                }
                            } else {
                                blueprintBytes3 = k_2.I(parcel, header20);
                            }
                        } else {
                            blueprintBytes2 = k_2.I(parcel, header20);
                        }
                    } else {
                        blueprintBytes = k_2.I(parcel, header20);
                    }
                }
                k_2.X(parcel, end20);
                return new BlueprintDetail(blueprintBytes, blueprintBytes2, blueprintBytes3, blueprintBytes4, blueprintBytes5);
            case 22:
                // Ids 2 to 4 are byte arrays and id 5 is a string array decoded by hand.
                int end21 = k_2.F0(parcel);
                byte[] settingBytes = null;
                byte[] settingBytes2 = null;
                byte[] settingBytes3 = null;
                String[] settingStrings = null;
                while (parcel.dataPosition() < end21) {
                    int header21 = parcel.readInt();
                    char type14 = (char) header21;
                    if (type14 != 2) {
                        if (type14 != 3) {
                            if (type14 != 4) {
                                if (type14 != 5) {
                                    k_2.B0(parcel, header21);
                                } else {
                                    // As in type 2, the size is the byte length of the field
                                    // measured from the saved start position.
                                    int stringsSize = k_2.s0(parcel, header21);
                                    int stringsStart = parcel.dataPosition();
                                    if (stringsSize == 0) {
                                        // A zero-size id 5 field sets the array back to null, so
                                        // an empty field after a non-empty one clears it.
                                        settingStrings = null;
                                    } else {
                                        settingStrings = parcel.createStringArray();
                                        // Resetting to stringsStart + stringsSize makes the next
                                        // header read begin exactly at the field's end,
                                        // independent of what createStringArray consumed.
                                        parcel.setDataPosition(stringsStart + stringsSize);
                                    }
                                }
                            } else {
                                settingBytes3 = k_2.I(parcel, header21);
                            }
                        } else {
                            settingBytes2 = k_2.I(parcel, header21);
                        }
                    } else {
                        settingBytes = k_2.I(parcel, header21);
                    }
                }
                k_2.X(parcel, end21);
                return new AspectRatioSetting(settingBytes, settingBytes2, settingBytes3, settingStrings);
            case 23:
                // Id 2 and id 4 are ints and id 3 a string; both ints default to 0 when absent.
                int end22 = k_2.F0(parcel);
                int optionsInt = 0;
                String optionsText = null;
                int optionsInt2 = 0;
                while (parcel.dataPosition() < end22) {
                    int header22 = parcel.readInt();
                    char type15 = (char) header22;
                    if (type15 != 2) {
                        if (type15 != 3) {
                            if (type15 != 4) {
                                k_2.B0(parcel, header22);
                            } else {
                                optionsInt2 = k_2.p0(parcel, header22);
                            }
                        } else {
                            optionsText = k_2.K(parcel, header22);
                        }
                    } else {
                        optionsInt = k_2.p0(parcel, header22);
                    }
                }
                k_2.X(parcel, end22);
                return new OptionsData(optionsInt, optionsText, optionsInt2);
            case 24:
                // Ids 2, 4 and 5 are strings and id 3 is a three-state Boolean decoded by hand.
                int end23 = k_2.F0(parcel);
                String metadataText = null;
                Boolean metadataFlag = null;
                String metadataText2 = null;
                String metadataText3 = null;
                while (parcel.dataPosition() < end23) {
                    int header23 = parcel.readInt();
                    char type16 = (char) header23;
                    if (type16 != 2) {
                        if (type16 != 3) {
                            if (type16 != 4) {
                                if (type16 != 5) {
                                    k_2.B0(parcel, header23);
                                } else {
                                    metadataText3 = k_2.K(parcel, header23);
                                }
                            } else {
                                metadataText2 = k_2.K(parcel, header23);
                            }
                        } else {
                            int flagSize = k_2.s0(parcel, header23);
                            // A zero-size field yields null, distinct from false.
                            if (flagSize == 0) {
                                metadataFlag = null;
                            } else {
                                k_2.H0(parcel, flagSize, 4);
                                // After H0 is given the size and 4, one int is read and any
                                // nonzero value becomes true, so a stored 1 or 7 both give true
                                // and 0 gives false.
                                metadataFlag = parcel.readInt() != 0;
                            }
                        }
                    } else {
                        metadataText = k_2.K(parcel, header23);
                    }
                }
                k_2.X(parcel, end23);
                return new ImageMetadata(metadataText, metadataFlag, metadataText2, metadataText3);
            case 25:
                // No bounded loop: one int is read directly and mapped through
                // KeyStore2.fromValue, with UnknownKeyStoreException rethrown as a
                // RuntimeException.
                int keyStoreValue = parcel.readInt();
                try {
                    return KeyStore2.fromValue(keyStoreValue);
                } catch (UnknownKeyStoreException e) {
                    throw new RuntimeException(e);
                }
            case 26:
                // Id 1 is a long read through r0, defaulting to 0, and ids 2 to 4 are byte arrays.
                int end24 = k_2.F0(parcel);
                long payloadLong = 0;
                byte[] payloadBytes = null;
                byte[] payloadBytes2 = null;
                byte[] payloadBytes3 = null;
                while (parcel.dataPosition() < end24) {
                    int header24 = parcel.readInt();
                    char type17 = (char) header24;
                    if (type17 != 1) {
                        if (type17 != 2) {
                            if (type17 != 3) {
                                if (type17 != 4) {
                                    k_2.B0(parcel, header24);
                                } else {
                                    payloadBytes3 = k_2.I(parcel, header24);
                                }
                            } else {
                                payloadBytes2 = k_2.I(parcel, header24);
                            }
                        } else {
                            payloadBytes = k_2.I(parcel, header24);
                        }
                    } else {
                        payloadLong = k_2.r0(parcel, header24);
                    }
                }
                k_2.X(parcel, end24);
                return new ConfigPayload(payloadLong, payloadBytes, payloadBytes2, payloadBytes3);
            case 27:
                // Id 1 is a list whose elements are built by ConfigPayload.CREATOR, the class that
                // type 26 of this creator produces.
                int end25 = k_2.F0(parcel);
                ArrayList payloads = null;
                while (parcel.dataPosition() < end25) {
                    int header25 = parcel.readInt();
                    if ((char) header25 != 1) {
                        k_2.B0(parcel, header25);
                    } else {
                        payloads = k_2.M(parcel, header25, ConfigPayload.CREATOR);
                    }
                }
                k_2.X(parcel, end25);
                return new ParcelableList(payloads);
            case 28:
                // Only id 1 is recognised; it is read through n0 but its result is dropped, and
                // the object is built with no arguments.
                int end26 = k_2.F0(parcel);
                while (parcel.dataPosition() < end26) {
                    int header26 = parcel.readInt();
                    if ((char) header26 != 1) {
                        k_2.B0(parcel, header26);
                    } else {
                        k_2.n0(parcel, header26);
                    }
                }
                k_2.X(parcel, end26);
                // The instance carries nothing from the parcel, although the loop still runs to
                // consume this object's fields up to the end position.
                return new DevicePublicKeyExtension();
            default:
                // Reached for any type outside 0 to 28, matching the default of newArray.
                int end27 = k_2.F0(parcel);
                String simpleText = null;
                while (parcel.dataPosition() < end27) {
                    int header27 = parcel.readInt();
                    // The single recognised field uses id 2, not 1; a string stored at id 1 would
                    // go to B0 and leave simpleText null.
                    if ((char) header27 != 2) {
                        k_2.B0(parcel, header27);
                    } else {
                        simpleText = k_2.K(parcel, header27);
                    }
                }
                k_2.X(parcel, end27);
                return new SimpleItem(simpleText);
        }
    }
}
