/*
 * Open-addressing hash set with linear probing over a power-of-two table. add hashes an item and
 * walks forward from its home slot until it finds an equal item or an empty slot, and doubles the
 * table once size reaches three quarters of capacity. shiftDown removes an entry by shifting later
 * entries back, which keeps probe chains unbroken without markers.
 */
package hashset;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ObjectHashSet<T> {

    public int size;

    public int threshold;
    public int mask;
    public T[] table;

    public ObjectHashSet()
    {
        // 32 - numberOfLeadingZeros(15) is 4, so capacity starts at 16, with mask 15 and threshold
        // 12.
        int capacity = 1 << (32 - Integer.numberOfLeadingZeros(15));
        mask = capacity - 1;
        threshold = (int)(capacity * 0.75f);
        table = (T[]) new Object[capacity];
    }

    public final void add(Object item)
    {
        T[] _table = this.table;
        // The hash code is multiplied by a fixed odd constant and its high 16 bits are XORed into
        // the low ones before masking, so codes that differ only in upper bits still spread; a
        // null item throws here.
        int mask = this.mask, index = (item.hashCode() * -1640531527 >>> 16 ^ item.hashCode() * -1640531527) & mask, i = index;
        T next = _table[i];
        if (next != null) {
            if (next.equals(item))
                return;
            do
                if (next.equals(item))
                    return;
            while ((next = _table[i = i + 1 & mask]) != null);
        }
        _table[i] = (T) item;
        if (++this.size >= this.threshold) {
            T[] oldTable = this.table;
            int newSize = oldTable.length, newCapacity = newSize << 1, newMask = newCapacity - 1;
            Object[] newTable = new Object[newCapacity];
            int _size = size;
            // The old table is scanned from its end, skipping empty slots, until all size items
            // are reinserted; the 12th add, for example, makes capacity 32 and threshold 24.
            while (_size-- > 0)
            {
                do
                    next = oldTable[--newSize];
                while ((next == null));
                index = (next.hashCode() * -1640531527 >>> 16 ^ next.hashCode() * -1640531527) & newMask;
                if (newTable[index] != null)
                    do {} while ((newTable[index = index + 1 & newMask] != null));
                newTable[index] = oldTable[newSize];
            }
            threshold = (int)(newCapacity * 0.75f);
            this.mask = newMask;
            this.table = (T[]) newTable;
        }
    }

    // Expects _index to hold the item being removed in _keys, with _mask matching that array's
    // length.
    public final void shiftDown(int _index, int _mask, Object[] _keys)
    {
        --size;
        int next = _index + 1;
        while (true)
        {
            next &= _mask;
            Object item = _keys[next];
            if (item == null) { _keys[_index] = null; break; }
            int IDEAL_INDEX = (item.hashCode() * -1640531527 >>> 16 ^ item.hashCode() * -1640531527) & _mask;
            // The later item moves into the gap unless its home slot lies cyclically within
            // (_index, next], where moving it would put it before its home slot and make it
            // unfindable.
            if (_index <= next ? _index >= IDEAL_INDEX || IDEAL_INDEX > next : _index >= IDEAL_INDEX && IDEAL_INDEX > next)
            {
                _keys[_index] = item;
                _index = next;
            }
            ++next;
        }
    }
}
