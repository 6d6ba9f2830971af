/*
 * Serializes values into a fixed in-memory byte array: single bytes, little-endian fixed-width 32-
 * and 64-bit values, and 7-bit varints for unsigned 32- and 64-bit values. Every write advances
 * position and adds the number of bytes it stored to totalBytesWritten, so both counters grow
 * together from zero. No write method checks the remaining room, so callers must make sure enough
 * free bytes exist before each call. The two varint writers each choose between two store paths
 * depending on what l5.j() returns.
 */
package unnamed;

public abstract class AbstractCodedOutput extends com.google.android.gms.internal.mlkit_vision_internal_vkp.l5 {
    /**
     * Backing storage whose length is fixed at construction and copied into limit.
     */
    public final byte[] buffer;
    public final int limit;
    /**
     * Index of the next byte to write; it starts at zero.
     */
    public int position;
    /**
     * Running count of bytes stored by this object's write methods.
     */
    public int totalBytesWritten;

    public AbstractCodedOutput(int bufferSize) {
        super(null);
        if (bufferSize < 0) {
            throw new IllegalArgumentException("bufferSize must be >= 0");
        }
        // Sizes below 20 are raised to 20, so a request of 5 gives a 20-byte array while 100 gives
        // exactly 100; a size of 0 is accepted.
        byte[] bytes = new byte[Math.max(bufferSize, 20)];
        this.buffer = bytes;
        this.limit = bytes.length;
    }

    public final void writeByte(byte b) {
        byte[] bytes = this.buffer;
        int pos = this.position;
        this.position = pos + 1;
        bytes[pos] = b;
        this.totalBytesWritten++;
    }

    /**
     * Stores the four bytes of value least significant first, so 0x01020304 becomes 04 03 02 01;
     * position moves after each byte, but the total grows once, by 4.
     */
    public final void writeFixed32(int value) {
        byte[] bytes = this.buffer;
        int pos = this.position;
        int pos1 = pos + 1;
        this.position = pos1;
        bytes[pos] = (byte) (value & 255);
        int pos2 = pos1 + 1;
        this.position = pos2;
        bytes[pos1] = (byte) ((value >> 8) & 255);
        int pos3 = pos2 + 1;
        this.position = pos3;
        bytes[pos2] = (byte) ((value >> 16) & 255);
        this.position = pos3 + 1;
        bytes[pos3] = (byte) ((value >> 24) & 255);
        this.totalBytesWritten += 4;
    }

    /**
     * Same little-endian layout as the 32-bit writer, spread over eight bytes, with the total
     * raised once by 8.
     */
    public final void writeFixed64(long value) {
        byte[] bytes = this.buffer;
        int pos = this.position;
        int pos1 = pos + 1;
        this.position = pos1;
        bytes[pos] = (byte) (value & 255);
        int pos2 = pos1 + 1;
        this.position = pos2;
        bytes[pos1] = (byte) ((value >> 8) & 255);
        int pos3 = pos2 + 1;
        this.position = pos3;
        bytes[pos2] = (byte) ((value >> 16) & 255);
        int pos4 = pos3 + 1;
        this.position = pos4;
        bytes[pos3] = (byte) ((value >> 24) & 255);
        int pos5 = pos4 + 1;
        this.position = pos5;
        bytes[pos4] = (byte) (0xFF & (value >> 32));
        int pos6 = pos5 + 1;
        this.position = pos6;
        bytes[pos5] = (byte) (0xFF & (value >> 40));
        int pos7 = pos6 + 1;
        this.position = pos7;
        bytes[pos6] = (byte) (0xFF & (value >> 48));
        this.position = pos7 + 1;
        bytes[pos7] = (byte) (0xFF & (value >> 56));
        this.totalBytesWritten += 8;
    }

    /**
     * Encodes value as a varint: each byte carries seven bits, lowest group first, with the high
     * bit set while more bytes follow. For 300 the first byte is (300 & 127) | 128 = 172 and the
     * second is 300 >>> 7 = 2. The unsigned shift lets a negative value end the loop, after five
     * bytes.
     */
    public final void writeUInt32NoTag(int value) {
        int index;
        int lastIndex;
        int unsafeIndex;
        if (com.google.android.gms.internal.mlkit_vision_internal_vkp.l5.j()) {
            long start = (long) this.position;
            // The loop runs while any bit above the low seven is set; the final byte is written
            // without the continuation bit.
            while ((value & -128) != 0) {
                byte[] bytes = this.buffer;
                unsafeIndex = this.position;
                this.position = unsafeIndex + 1;
                com.google.android.gms.internal.mlkit_vision_internal_vkp.l6.j(bytes, (long) unsafeIndex, (byte) ((value & 127) | 128));
                value >>>= 7;
            }
            byte[] bytes = this.buffer;
            lastIndex = this.position;
            this.position = lastIndex + 1;
            com.google.android.gms.internal.mlkit_vision_internal_vkp.l6.j(bytes, (long) lastIndex, (byte) value);
            // On this path the count is added once, as the difference between the final and
            // starting positions.
            this.totalBytesWritten += (int) (((long) this.position) - start);
            return;
        }
        while ((value & -128) != 0) {
            byte[] bytes = this.buffer;
            index = this.position;
            this.position = index + 1;
            bytes[index] = (byte) ((value & 127) | 128);
            this.totalBytesWritten++;
            value >>>= 7;
        }
        byte[] bytes = this.buffer;
        index = this.position;
        this.position = index + 1;
        bytes[index] = (byte) value;
        this.totalBytesWritten++;
    }

    /**
     * 64-bit form of the varint writer; because of the unsigned shift a negative long always takes
     * ten bytes, and any value below 128 takes one.
     */
    public final void writeUInt64NoTag(long value) {
        if (com.google.android.gms.internal.mlkit_vision_internal_vkp.l5.j()) {
            long start = (long) this.position;
            while ((-128 & value) != 0) {
                byte[] bytes = this.buffer;
                int pos = this.position;
                this.position = pos + 1;
                // Narrowing to int first loses nothing, since only the low seven bits survive the
                // mask.
                com.google.android.gms.internal.mlkit_vision_internal_vkp.l6.j(bytes, (long) pos, (byte) ((((int) value) & 127) | 128));
                value >>>= 7;
            }
            byte[] bytes = this.buffer;
            int pos = this.position;
            this.position = pos + 1;
            com.google.android.gms.internal.mlkit_vision_internal_vkp.l6.j(bytes, (long) pos, (byte) ((int) value));
            this.totalBytesWritten += (int) (((long) this.position) - start);
            return;
        }
        while ((-128 & value) != 0) {
            byte[] bytes = this.buffer;
            int pos = this.position;
            this.position = pos + 1;
            bytes[pos] = (byte) ((((int) value) & 127) | 128);
            this.totalBytesWritten++;
            value >>>= 7;
        }
        byte[] bytes = this.buffer;
        int pos = this.position;
        this.position = pos + 1;
        bytes[pos] = (byte) ((int) value);
        this.totalBytesWritten++;
    }

    /**
     * Always throws UnsupportedOperationException, so remaining space cannot be queried through
     * this class.
     */
    @Override // com.google.android.gms.internal.mlkit_vision_internal_vkp.l5
    public final int o() {
        throw new UnsupportedOperationException("spaceLeft() can only be called on CodedOutputStreams that are writing to a flat array or ByteBuffer.");
    }
}
