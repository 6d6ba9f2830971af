/*
 * Closeable sink for numbered fields holding bytes, double, long or string values; writeInt takes
 * only a field number.
 */
package unnamed;

import java.io.Closeable;

public interface FieldWriter extends Closeable {
    void writeBytes(int fieldNumber, byte[] value);

    void writeDouble(int fieldNumber, double value);

    void writeInt(int fieldNumber);

    void writeLong(int fieldNumber, long value);

    void writeString(int fieldNumber, String value);
}
