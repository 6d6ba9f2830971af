/*
 * Computes a CRC-32 checksum over a zip archive's central directory. computeFileCrc32 opens the
 * file read-only and finds the End Of Central Directory record by scanning backwards from the end.
 * It takes the directory's size and offset from that record, then feeds exactly that byte range to
 * CRC32. The file is closed whether or not a step throws.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

public final class ZipArchiveReader {

    public static class EocdRecord {
        public long centralDirectorySize;
        public long centralDirectoryOffset;
    }

    public static long computeCrc32(RandomAccessFile file, EocdRecord eocd) throws IOException {
        CRC32 crc = new CRC32();
        long cdRemainingBytes = eocd.centralDirectorySize;
        file.seek(eocd.centralDirectoryOffset);
        // Each read asks for at most 16384 bytes and never more than remain, so bytes after the
        // directory are not hashed. For a 20000-byte directory the requests are 16384 then 3616. A
        // zero-size directory requests 0 bytes, breaks at once and yields the CRC of no data,
        // which is 0.
        int readChunkSize = (int) Math.min(16384, cdRemainingBytes);
        byte[] buffer = new byte[16384];
        int numBytesRead = file.read(buffer, 0, readChunkSize);
        // A return of -1 means end of file came first; the loop then stops and returns the CRC of
        // the bytes read so far.
        while (numBytesRead != -1) {
            crc.update(buffer, 0, numBytesRead);
            cdRemainingBytes -= numBytesRead;
            if (cdRemainingBytes == 0) {
                break;
            }
            readChunkSize = (int) Math.min(16384, cdRemainingBytes);
            numBytesRead = file.read(buffer, 0, readChunkSize);
        }
        return crc.getValue();
    }

    public static EocdRecord findEndOfCentralDirectory(RandomAccessFile file)
            throws IOException, ZipException {
        // 22 bytes is the size of the record when it has no comment, so the record can start no
        // later than 22 bytes before the end.
        long endOffset = file.length() - 22;
        if (endOffset < 0) {
            throw new ZipException("File too short to be a zip file: " + file.length());
        }
        // The trailing comment's length is a 16-bit field, which bounds how far back the record
        // can sit. The bound is clamped at the file start: a 1000-byte file scans from offset 978
        // down to 0.
        long stopOffset = endOffset - 65536;
        if (stopOffset < 0) {
            stopOffset = 0;
        }

        // Zip fields are little-endian but readInt reads big-endian, so the signature is
        // byte-reversed before comparing, and the size and offset are reversed after reading.
        int endSig = Integer.reverseBytes(0x06054b50);

        do {
            file.seek(endOffset);
            if (file.readInt() == endSig) {
                // Skips the four 2-byte disk and entry-count fields to reach the directory size
                // and offset.
                file.skipBytes(2); // diskNumber
                file.skipBytes(2); // centralDirectoryDisk
                file.skipBytes(2); // numCdEntriesThisDisk
                file.skipBytes(2); // totalNumCdEntries
                EocdRecord eocd = new EocdRecord();
                // Masking keeps these 32-bit fields unsigned, so values above 2^31 - 1 do not turn
                // negative.
                eocd.centralDirectorySize = Integer.reverseBytes(file.readInt()) & 0xffffffffL;
                eocd.centralDirectoryOffset = Integer.reverseBytes(file.readInt()) & 0xffffffffL;
                return eocd;
            }

            // Steps back one byte at a time, since a comment of any length may follow the record.
            endOffset--;
        } while (endOffset >= stopOffset);
        throw new ZipException("End Of Central Directory signature not found");
    }

    public static long computeFileCrc32(File file) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            EocdRecord eocd = findEndOfCentralDirectory(raf);
            return computeCrc32(raf, eocd);
        } finally {
            raf.close();
        }
    }
}
