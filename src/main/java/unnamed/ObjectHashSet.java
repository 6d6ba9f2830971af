/*
 * Open-addressing hash set that stores elements directly in a power-of-two array and resolves
 * collisions by linear probing. Each lookup mixes the element's hashCode through hash and masks it
 * to a slot. add probes forward until it finds an equal element or an empty slot, and doubles the
 * table once size reaches threshold. remove finds the element the same way, then removeSlot shifts
 * later entries of the probe run back so that no empty gap splits a run. Null elements cannot be
 * stored, because hashCode is called on them and null marks an empty slot.
 */
package unnamed;
import io.reactivex.internal.util.Pow2;

public final class ObjectHashSet<T>{
    public final float loadFactor;

    public int mask;
    public int threshold;
    public ObjectHashSet(){
        this(16,0.75f);
    }

    public int size;
    public T[] table;

    public ObjectHashSet(int initialCapacity,float loadFactor){
        this.loadFactor = loadFactor;
        //容量取2的幂，便于用掩码取模
        final int capacity = Pow2.roundToPowerOfTwo(initialCapacity);
        mask = capacity -1;
        // Example: the defaults 16 and 0.75 give mask 15 and threshold 12, so the twelfth add
        // triggers a resize to 32.
        threshold = (int) (loadFactor * capacity);
        table = (T[]) new Object[capacity];
    }

    /**
     * 使用扰动函数扰动hashCode，使得哈希结果，最大限度地利用了所有二进制的信息，
     * 让hash值越随机越好
     */
    public static int hash(int hashCode){
        // Multiplying pushes low bits upward and the xor folds the high half back down, so the
        // masked low bits still depend on the whole hash.
        hashCode *= 0x9E3779B9;
        return hashCode ^ (hashCode >>> 16);
    }

    /**
     * 添加新的值
     * @return 如果值之前不存在并已被添加则返回true，已存在则返回false
     */
    public boolean add(T object){
        final T[] table = this.table;
        final int mask = this.mask;
        //拿到新值的哈希值并混淆，取模得到key
        int index = hash(object.hashCode()) & mask;
        T current = table[index];
        if(current != null){
            //值已存在，返回false
            if(current.equals(object)) return false;
            //线性冲突尝试，key++ 直到找到空的key
            while (true){
                index = (index + 1) & mask;
                current = table[index];
                if (current == null) break;
                if(current.equals(object)) return false;
            }
        }
        table[index] = object;
        //当size大于Set的阈值大小，这个Set集合进行扩容
        if (++size >= threshold) resize();
        return true;
    }

    public void resize() {
        final int oldCapacity = table.length;
        final int newCapacity = oldCapacity << 1;
        //改变扩容新的容量的遮罩位
        final int newMask = newCapacity -1;
        //新的容量*负载因子 得到新需要扩容的大小，即阈值
        final int newThreshold = (int) (newCapacity * loadFactor);
        Object[] newTable = new Object[newCapacity];
        //计数值，只是采用向零迭代
        int remainingSize = this.size;
        int oldIndex = oldCapacity;
        // This runs once per stored element, scanning old slots downward from the end and skipping
        // nulls. It stops when every element has moved, so it never reads below index 0.
        while ((remainingSize--) != 0){
            while (table[--oldIndex] == null)
            ;
            //使用新的容量的遮罩进行再映射hash
            int index = hash(table[oldIndex].hashCode()) & newMask;
            //线性冲突
            if(newTable[index] != null){
                // No equality check is needed here, because the old table holds no duplicates.
                while (true){
                    index = (index + 1) & newMask;
                    if (newTable[index] == null) break;
                }
            }
            newTable[index] = table[oldIndex];
        }
        this.mask = newMask;
        this.threshold = newThreshold;
        this.table = (T[]) newTable;
    }

    /**
     * Precondition: slot holds an element of table, and mask matches that table. size is
     * decremented, then the probe run after slot is walked. The first empty slot ends the walk and
     * clears the last gap. Always returns true.
     */
    public boolean removeSlot(int slot,T[] table,int mask){
        size--;
        int leavingSlot= slot;
        //经典线性冲突删除方式
        while (true){
            slot = (slot + 1) & mask;
            final T next = table[slot];
            if (next == null){
                table[leavingSlot] = null;
                break;
            }
            final int alternativeSlot = hash(next.hashCode()) & mask;
            //理想位置不在 (leavingSlot, slot] 区间内的元素移入空出的位置
            if (leavingSlot <= slot
                    ? leavingSlot >= alternativeSlot || alternativeSlot > slot
                    : leavingSlot >= alternativeSlot && alternativeSlot > slot) {
                // Example with mask 7, removing at slot 2: an entry at 3 whose home is 2 lies
                // outside (2, 3] and moves into 2, while an entry at 4 whose home is 4 stays.
                table[leavingSlot] = next;
                leavingSlot = slot;
            }
        }
        return true;
    }

    /**
     * 移除一个值
     */
    public boolean remove(T object){
        final T[] table = this.table;
        final int mask = this.mask;
        int index = hash(object.hashCode()) & mask;
        //索引这个key
        Object current = table[index];
        // An empty home slot means the element is not further along either, because add never
        // probes past an empty slot.
        if (current == null) return false;
        //判断索引是否相等
        if(current.equals(object)) return removeSlot(index, table, mask);
        //线性冲突，i + 1一直到相等，则删除
        while (true){
            index = (index + 1) & mask;
            current = table[index];
            if (current == null) return false;
            if (current.equals(object)) return removeSlot(index, table, mask);
        }
    }

    /**
     * Returns the backing array itself, with null in empty slots.
     */
    public Object[] getTable(){
        return table;
    }
}
