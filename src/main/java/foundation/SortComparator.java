/*
 * Comparator over LoadedState items that orders them by each item's key after ItemMapper.map,
 * compared through CommonUtils.compareNullable; $arity picks the direction.
 */
package foundation;

import adapters.ItemMapper;
import java.util.Comparator;
import app.blueprint3.CommonUtils;

public final class SortComparator implements Comparator {
    public final int $arity;
    public final ItemMapper this$0;

    public SortComparator(ItemMapper itemMapper, int i) {
        this.$arity = i;
        this.this$0 = itemMapper;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.$arity) {
            // $arity 0 or 1 passes obj's mapped key first, giving the order of compareNullable as
            // it stands.
            case 0:
                Object key = ((LoadedState) obj).getKey();
                ItemMapper itemMapper = this.this$0;
                return CommonUtils.compareNullable(itemMapper.map(key), itemMapper.map(((LoadedState) obj2).getKey()));
            case 1:
                Object key2 = ((LoadedState) obj).getKey();
                ItemMapper itemMapper2 = this.this$0;
                return CommonUtils.compareNullable(itemMapper2.map(key2), itemMapper2.map(((LoadedState) obj2).getKey()));
            // Case 2 and the default, meaning any value other than 0 or 1, swap the operands:
            // mapped keys 1 and 2 yield compareNullable(2, 1) instead of (1, 2), reversing the
            // order.
            case 2:
                Object key3 = ((LoadedState) obj2).getKey();
                ItemMapper itemMapper3 = this.this$0;
                return CommonUtils.compareNullable(itemMapper3.map(key3), itemMapper3.map(((LoadedState) obj).getKey()));
            default:
                Object key4 = ((LoadedState) obj2).getKey();
                ItemMapper itemMapper4 = this.this$0;
                return CommonUtils.compareNullable(itemMapper4.map(key4), itemMapper4.map(((LoadedState) obj).getKey()));
        }
    }
}
