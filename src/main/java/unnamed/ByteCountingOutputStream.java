/*
 * Output sink that discards every byte written and only keeps a running total of how many were
 * written, which getCount returns.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
    public long count = 0L;

    public final long getCount() {
        return this.count;
    }

    @Override
    public final void write(int i) {
        this.count++;
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        if (i < 0 || i > bArr.length || i2 < 0) {
            throw new IndexOutOfBoundsException();
        }
        // The offset must lie in 0..length and the count must not be negative. With a 10-byte
        // array, offset 4 and count 6 reach 10 and pass, while count 7 reaches 11 and throws. A
        // negative sum means offset plus count overflowed int.
        int i3 = i + i2;
        if (i3 > bArr.length || i3 < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += (long) i2;
    }

    @Override
    public final void write(byte[] bArr) {
        this.count += (long) bArr.length;
    }
}
