/*
 * Provides static helpers for hashing, null checks, UTF-8 conversion and v5 message handling.
 * hashBytes feeds hashCodeOf, and the static initializer touches charsets and h5 when the class
 * loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.h5;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.n6;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.v5;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.x4;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

public final class ProtoUtil {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    public static Object checkNotNull(Object obj, String message) {
        Objects.requireNonNull(obj, message);
        return obj;
    }

    /**
     * Returns 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
     */
    public static int hashBoolean(boolean value) {
        return value ? 1231 : 1237;
    }

    /**
     * XORs the high 32 bits into the low 32 bits, the same result as Long.hashCode.
     */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    public static Object requireNonNull(Object obj) {
        Objects.requireNonNull(obj);
        return obj;
    }

    /**
     * Applies the polynomial seed*31 + byte over bytes[offset, offset+length). Bytes are signed,
     * so 0xFF adds -1.
     */
    public static int hashBytes(int seed, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            seed = (seed * 31) + bytes[i];
        }
        return seed;
    }

    public static String toUtf8String(byte[] bytes) {
        return new String(bytes, UTF_8);
    }

    public static boolean isUtf8(byte[] bytes) {
        return n6.SJowARcXwM(bytes);
    }

    public static boolean isLazyMessage(v5 message) {
        if (message instanceof x4) {
            x4 lazyMessage = (x4) message;
            throw null;
        }
        return false;
    }

    /**
     * Seeds the hash with the array length. For {1,2} this gives 2, then 2*31+1=63, then
     * 63*31+2=1955. An empty array hashes to 0, which is then mapped to 1.
     */
    public static int hashCodeOf(byte[] bytes) {
        int h = hashBytes(bytes.length, bytes, 0, bytes.length);
        return h == 0 ? 1 : h;
    }

    /**
     * Both arguments must be v5 instances, or the casts throw ClassCastException.
     */
    public static Object mergeMessages(Object left, Object right) {
        return ((v5) left).a().B((v5) right).x();
    }

    static {
        Charset.forName("US-ASCII");
        Charset.forName("ISO-8859-1");
        byte[] emptyBytes = EMPTY_BYTE_ARRAY;
        ByteBuffer.wrap(emptyBytes);
        int i = h5.BsUTWEAMAI;
        h5.cWbN6pumKk(emptyBytes, 0, 0, false);
    }
}
