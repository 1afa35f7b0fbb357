/*
 * Format made of one main element plus a list of alternative structures. Parsing comes from the
 * main element alone, while the parser structure offers the main element's format followed by each
 * alternative's format.
 */
package format;

import collection.ItemList;
import kotlin.collections.EmptyList;
import app.parsing.ParserStructure;
import parsing.Parsing;
import app.text.UtilsKt;

import java.util.ArrayList;

public final class AlternativesFormat implements TypedStructure {
    public final ArrayList alternatives;
    public final FormatElement element;

    public AlternativesFormat(FormatElement formatElement, ArrayList arrayList) {
        this.element = formatElement;
        this.alternatives = arrayList;
    }

    @Override // format.ParsingStructure
    public final Parsing getParsing() {
        return this.element.getParsing();
    }

    @Override // format.ParsingStructure
    public final ParserStructure getFormat() {
        // Order matters: the main element's format goes first, then the alternatives in list
        // order, and every alternative must be a ParsingStructure or the cast fails.
        ItemList buffer = UtilsKt.newBuffer();
        buffer.add(this.element.getFormat());
        ArrayList arrayList = this.alternatives;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            buffer.add(((ParsingStructure) arrayList.get(i)).getFormat());
        }
        ItemList finishBuffer = UtilsKt.finishBuffer(buffer);
        // The first list is empty, so this structure contributes only the collected formats.
        return new ParserStructure(EmptyList.INSTANCE, finishBuffer);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AlternativesFormat) {
            AlternativesFormat alternativesFormat = (AlternativesFormat) obj;
            return this.element.equals(alternativesFormat.element) && this.alternatives.equals(alternativesFormat.alternatives);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the element's format hash plus the alternatives' hash, so an
        // element format hash of 2 and an alternatives hash of 5 give 67.
        return this.alternatives.hashCode() + (this.element.format.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AlternativesParsing(" + this.alternatives + ")";
    }
}
