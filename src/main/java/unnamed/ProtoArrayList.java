/*
 * Array-backed list on ProtoList: elements holds entries in slots 0 to size-1, with spare capacity
 * beyond. It grows by about half when full. Every mutator calls ensureMutable first and then bumps
 * modCount. EMPTY is a shared zero-length instance made immutable once at class load, and
 * mutableCopyWithCapacity returns a new list over a copied array.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ProtoArrayList extends ProtoList implements RandomAccess {

  public static final ProtoArrayList EMPTY = new ProtoArrayList(new Object[0], 0);

  static {
    EMPTY.makeImmutable();
  }

  public static ProtoArrayList emptyList() {
    return EMPTY;
  }

  public Object[] elements;

  public int size;

  public ProtoArrayList(Object[] elements, int size) {
    this.elements = elements;
    this.size = size;
  }

  @Override
  public final void add(int index, Object element) {
    ensureMutable();

    // index may equal size, which appends.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
    }

    // With spare room, the tail shifts right in place. When full, a size of 4 gives a length of
    // 4*3/2+1 = 7, and the +1 lets length 0 grow to 1; the new array is then filled around the gap
    // at index.
    if (size < elements.length) {
      // Shift everything over to make room
      System.arraycopy(elements, index, elements, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      int length = ((size * 3) / 2) + 1;
      Object[] newList = new Object[length];

      // Copy the first part directly
      System.arraycopy(elements, 0, newList, 0, index);

      // Copy the rest shifted over by one to make room
      System.arraycopy(elements, index, newList, index + 1, size - index);
      elements = newList;
    }

    elements[index] = element;
    size++;
    modCount++;
  }

  @Override
  public final Object get(int index) {
    checkIndex(index);
    return elements[index];
  }

  @Override
  public final Object remove(int index) {
    ensureMutable();
    checkIndex(index);
    Object value = elements[index];

    // Removing the last element needs no shift.
    if (index < size - 1) {
      System.arraycopy(elements, index + 1, elements, index, size - index - 1);
    }

    size--;
    modCount++;
    return value;
  }

  @Override
  public final Object set(int index, Object element) {
    ensureMutable();
    checkIndex(index);
    Object toReturn = elements[index];
    elements[index] = element;
    modCount++;
    return toReturn;
  }
  
  @Override
  public final boolean add(Object element) {
    ensureMutable();
    // Same growth rule as the indexed add, done with Arrays.copyOf.
    if (size == elements.length) {
      // Resize to 1.5x the size
      elements = Arrays.copyOf(elements, ((size * 3) / 2) + 1);
    }
    elements[size++] = element;
    modCount++;
    return true;
  }

  @Override
  public final CopyableList mutableCopyWithCapacity(int capacity) {
    // A capacity below size would lose elements; above size, the extra slots are null.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    Object[] newArray = Arrays.copyOf(elements, capacity);
    return new ProtoArrayList(newArray, size);
  }

  @Override
  public final int size() {
    return size;
  }

  public final void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
    }
  }

  public final String makeOutOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }
}
