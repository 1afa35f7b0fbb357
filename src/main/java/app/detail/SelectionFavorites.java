/*
 * Value object pairing a list and a set of model constants. Equality compares both collections,
 * while the hash and text form also mix in fixed resource values.
 */
package app.detail;

import ai.leonardo.leonardo.R;

import app.payment.Utils;
import app.text.Strings;

import java.util.List;
import java.util.Set;

public final class SelectionFavorites {
    public final List sectionModelConsts;
    public final Set currentModelConsts;

    /**
     * Arguments arrive set first and list second, the reverse of the field order.
     */
    public SelectionFavorites(Set set, List list) {
        this.sectionModelConsts = list;
        this.currentModelConsts = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionFavorites)) {
            return false;
        }
        SelectionFavorites selectionFavorites = (SelectionFavorites) obj;
        return this.sectionModelConsts.equals(selectionFavorites.sectionModelConsts) && this.currentModelConsts.equals(selectionFavorites.currentModelConsts);
    }

    @Override
    public final int hashCode() {
        // Multiplies the list hash by 31, combines it with the set through Utils.hashSet, then
        // folds in two resource identifiers. Those identifiers are constants, so objects equal
        // under equals always get equal hashes.
        return Integer.hashCode(R.drawable.ic_heart) + Strings.combineHash(R.string.generate_favorite_presets, Utils.hashSet(this.currentModelConsts, this.sectionModelConsts.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The header values are fixed text, not fields of this object.
        return "SelectionFavorites(sectionModelConsts=" + this.sectionModelConsts + ", currentModelConsts=" + this.currentModelConsts
                + ", headerText=2131952129, headerIconRes=2131231022)";
    }
}
