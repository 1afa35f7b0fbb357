/*
 * A snapshot state record for a list. create shares the same storage under a new snapshot id.
 * assign copies the storage, size and modCount from another record under lock.
 */
package snapshot

import lists.ListStorage

class StateListRecord<K>(
    id: Long,
    var list: ListStorage
) : StateRecord(id) {

    var size: Int = 0
    var modCount: Int = 0

    override fun create(snapshotId: Long): StateRecord {
        // The new record keeps the storage but starts with size and modCount at 0.
        return StateListRecord<Any?>(snapshotId, this.list)
    }

    override fun assign(value: StateRecord) {
        synchronized(lock) {
            val record = value as StateListRecord<*>
            this.list = record.list
            this.size = record.size
            this.modCount = record.modCount
        }
    }
}
