package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Generates short UUID strings derived from random UUID bytes, with modified version bits.
 * <p>
 * This class creates a random UUID, converts it to bytes, modifies some bits for versioning,
 * then encodes the result as a Base64 string (22 characters long).
 * </p>
 *
 * Example usage:
 * <pre>
 *     ShortUuidGenerator generator = new ShortUuidGenerator();
 *     String shortUuid = generator.generate();
 *     System.out.println(shortUuid);
 * </pre>
 */
public class ShortUuidGenerator {

    /** Byte mask keeping only the low four bits (0b00001111). */
    public static final byte VERSION_MASK = Byte.parseByte("00001111", 2);

    /** Byte flag representing the version bits (0b01110000), to be set in the first byte. */
    public static final byte VERSION_FLAG = Byte.parseByte("01110000", 2);

    /**
     * Encodes the input bytes as a Base64 string, trimmed to length 22.
     *
     * @param bytes the input byte array
     * @return Base64 string truncated to 22 characters
     */
    public static String encodeBase64(byte[] bytes) {
        // Flags 11 combine NO_PADDING, NO_WRAP and URL_SAFE, giving a URL-safe string with no '='
        // padding and no line breaks.
        String encoded = new String(android.util.Base64.encode(bytes, 11), Charset.defaultCharset());
        // 17 bytes encode to 23 unpadded characters; keeping 22 covers the first 16.5 bytes, so
        // only the top half of the copied byte survives.
        return encoded.substring(0, 22);
    }

    /**
     * Writes the UUID's 16 bytes to the start of the given buffer.
     *
     * @param uuid the UUID to convert
     * @param buffer buffer to write into; must be at least 16 bytes
     * @return the buffer's backing array containing the UUID bytes
     */
    public static byte[] uuidToBytes(UUID uuid, byte[] buffer) {
        // Writes in big-endian order, most significant bits first, leaving byte 16 untouched in a
        // 17-byte buffer.
        ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);
        byteBuffer.putLong(uuid.getMostSignificantBits());
        byteBuffer.putLong(uuid.getLeastSignificantBits());
        return byteBuffer.array();
    }

    /**
     * Generates a short UUID string with version bits set.
     *
     * <ul>
     *     <li>Takes a random UUID, converts it to 17 bytes (16 for UUID + 1 extra)</li>
     *     <li>Copies the first byte to the last position</li>
     *     <li>Sets bits of the first byte to mark the version</li>
     *     <li>Encodes as Base64 and truncates result to 22 chars</li>
     * </ul>
     *
     * @return a short UUID string
     */
    public String generate() {
        UUID uuid = UUID.randomUUID();
        // The extra 17th byte holds the first byte's original value, which would otherwise be lost
        // to the version bits.
        byte[] bytes = uuidToBytes(uuid, new byte[17]);

        // Copy the first byte to the last position
        bytes[16] = bytes[0];

        // Keep the low four bits and set the version flag
        bytes[0] = (byte) ((bytes[0] & VERSION_MASK) | VERSION_FLAG);

        // For example, a first byte of 0xA5 becomes (0x05 | 0x70) = 0x75, while 0xA5 is kept in
        // byte 16.
        return encodeBase64(bytes);
    }
}
