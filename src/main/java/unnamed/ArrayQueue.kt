/*
 * FIFO queue over a circular array whose length stays a power of two, so head and tail wrap with a
 * bitmask instead of a modulo. addLast writes at tail and doubles the array as soon as tail
 * catches up with head, so head == tail only ever means empty.
 */
package unnamed

/** A simple array-based queue that doubles its capacity when full. */
internal open class ArrayQueue<T : Any> {
  private var elements = arrayOfNulls<Any?>(16)
  private var head = 0
  private var tail = 0

  fun removeFirst(): T? {
    val elements = elements
    val head = head
    if (head == tail) {
      return null
    }
    val result = elements[head]

    elements[head] = null
    // Masking wraps the index: with 16 slots, head 15 becomes (15 + 1) and 15 = 0.
    this.head = (head + 1) and (elements.size - 1)
    return result as T
  }

  fun addLast(element: T) {
    val elements = elements
    val tail = tail
    elements[tail] = element
    this.tail = (tail + 1) and (elements.size - 1)

    // Left as is, equal indices would read as empty, so the array grows right away.
    if (this.tail == this.head) {
      grow()
    }
  }

  private fun grow() {
    val elements = elements
    val head = head
    val oldCapacity = elements.size

    val newCapacity = oldCapacity shl 1
    val newElements = arrayOfNulls<Any?>(newCapacity)

    // What to copy and where to copy it.
    val startIndex = head
    // Unwraps the ring: with head 5 and 16 slots, slots 5..15 land at 0..10 and slots 0..4 at
    // 11..15, then tail is 16.
    val betweenIndex = oldCapacity - head

    // Copy the elements.
    elements.copyInto(
      destination = newElements,
      destinationOffset = 0,
      startIndex = startIndex,
      endIndex = oldCapacity,
    )
    elements.copyInto(
      destination = newElements,
      destinationOffset = betweenIndex,
      startIndex = 0,
      endIndex = startIndex,
    )

    this.elements = newElements
    this.head = 0
    this.tail = oldCapacity
  }

  val isEmpty get() = head == tail
}
