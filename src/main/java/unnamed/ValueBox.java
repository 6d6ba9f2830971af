/*
 * Pairs a payload with an int counter. copy duplicates both fields and passes the payload through
 * Payload.copy, while wrap stores the given payload as is and leaves the counter at 0.
 */
package unnamed;

public class ValueBox {
    public Payload payload;
    public int counter;

    public static ValueBox copy(ValueBox source) {
        ValueBox target = new ValueBox();
        target.counter = source.counter;
        target.payload = Payload.copy(source.payload);
        return target;
    }

    public static ValueBox wrap(Payload value) {
        ValueBox box = new ValueBox();
        box.payload = value;
        return box;
    }
}
