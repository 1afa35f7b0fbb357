/*
 * Wraps a field set whose values carry a sign. Construction collects the distinct sign markers of
 * the set's leaf fields and rejects a set that has none. The parser structure reads a sign before
 * applying the fields' own format.
 */
package format;

import collection.ItemList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.blueprints.ScriptUtils;
import markers.SignMarker;
import parser.FrameReader;
import app.parsing.ParserStructure;
import parsing.Parsing;
import app.text.UtilsKt;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Set;

public final class SignedFormat implements TypedStructure {
    public final FieldSet signedFields;
    public final Set signedValues;

    public SignedFormat(FieldSet fieldSet) {
        this.signedFields = fieldSet;
        // Leaves are gathered into a buffer first, and only fields that report a sign marker
        // count. The set drops duplicates, so three leaves that share one marker give one value.
        ItemList buffer = UtilsKt.newBuffer();
        ScriptUtils.collectLeaves(buffer, fieldSet);
        ItemList finishBuffer = UtilsKt.finishBuffer(buffer);
        ArrayList arrayList = new ArrayList();
        ListIterator it = finishBuffer.listIterator(0);
        while (it.hasNext()) {
            SignMarker signMarker = ((FormatStructure) it.next()).getField().getSignMarker();
            if (signMarker != null) {
                arrayList.add(signMarker);
            }
        }
        this.signedValues = CollectionsKt.toSet(arrayList);
        // At least one marker is required; a field set with none is rejected here instead of
        // producing a format that could never read a sign.
        if (this.signedValues.isEmpty()) {
            throw new IllegalArgumentException("Signed format must contain at least one field with a sign");
        }
    }

    @Override // format.ParsingStructure
    public final Parsing getParsing() {
        Parsing parsing = this.signedFields.format.getParsing();
        return parsing;
    }

    @Override // format.ParsingStructure
    public final ParserStructure getFormat() {
        // Two steps run in order: a single reader for the sign, labelled with the marker set, and
        // then the field set's own format.
        return org.slf4j.helpers.k_2.f(UtilsKt.listOfElements(new ParserStructure[]{new ParserStructure(UtilsKt.singletonListOf(new FrameReader(new SignedFieldParser(0, this), "sign for " + this.signedValues)), EmptyList.INSTANCE), this.signedFields.format.getFormat()}));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SignedFormat) {
            SignedFormat signedFormat = (SignedFormat) obj;
            return this.signedFields.equals(signedFormat.signedFields);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is 1231, so a format hash of h gives 31h + 1231.
        return Boolean.hashCode(true) + (this.signedFields.format.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SignedFormatStructure(" + this.signedFields + ")";
    }
}
