/*
 * Collects characters in a buffer and empties it at each newline, on flush and on close. Newline
 * characters are never stored.
 */
package unnamed;

import java.io.Writer;

/**
 * {@link Writer} implementation that line-buffers the logged output.
 */
public final class LineLogWriter extends Writer {

    public StringBuilder buffer = new StringBuilder(128);
    public final String tag;

    public LineLogWriter(String tag) {
        this.tag = tag;
    }

    /**
     * An empty buffer is left alone, so flushing twice in a row does nothing the second time.
     */
    public final void flushLine() {
        if (buffer.length() > 0) {
            buffer.toString();
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public void close() {
        flushLine();
    }

    @Override
    public void flush() {
        flushLine();
    }

    @Override
    public void write(char[] cbuf, int off, int len) {
        // Only len characters starting at off are read; for example, off 2 and len 3 read indices
        // 2 to 4.
        for (int i = 0; i < len; i++) {
            char c = cbuf[off + i];
            if (c != '\n') {
                buffer.append(c);
            } else {
                flushLine();
            }
        }
    }
}
