/*
 * Checks whether the bytes from index up to limit form valid UTF-8, working on Java's signed
 * bytes, so continuation bytes 0x80 to 0xBF are the values up to -65. It returns 0 when the range
 * is valid and -1 on a malformed sequence. For a sequence cut off at limit, it returns the lead
 * byte itself in the two-byte case, or else the result of m2.HISPj7KHQ7 on the remaining bytes.
 */
package unnamed;

public final class Utf8Validator extends Utf8Processor
{

    @Override
    public final int partialIsValidUtf8(int state, byte[] bytes, int index, int limit)
    {
        // skip the leading ASCII run
        for (; index < limit && bytes[index] >= 0; index++) {}
        int result = 0;
        if (index < limit)
        {
            while (index < limit)
            {
                int next = index + 1;
                byte lead = bytes[index];
                if (lead < 0)
                {
                    // Leads below -32 (0xE0) open two-byte sequences; the check at -62 (0xC2) also
                    // rejects 0xC0, 0xC1 and stray continuation bytes, all of which are smaller.
                    if (lead < -32)
                    {
                        // two-byte sequence
                        if (next >= limit)
                        {
                            return lead;
                        }
                        if (lead >= -62)
                        {
                            index = next + 1;
                            if (bytes[next] <= -65)
                            {
                                continue;
                            }
                        }
                        return -1;
                    }
                    if (lead < -16)
                    {
                        // three-byte sequence
                        if (next >= limit - 1)
                        {
                            return com.google.android.gms.internal.measurement.m2.HISPj7KHQ7(bytes, next, limit);
                        }
                        int thirdIndex = next + 1;
                        byte second = bytes[next];
                        // After 0xE0 the second byte must be at least 0xA0 (-96), and after 0xED
                        // it must be below 0xA0, which excludes overlong forms and surrogates.
                        if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96))
                        {
                            index = thirdIndex + 1;
                            if (bytes[thirdIndex] <= -65)
                            {
                                continue;
                            }
                        }
                        return -1;
                    }
                    // four-byte sequence
                    if (next >= limit - 2)
                    {
                        return com.google.android.gms.internal.measurement.m2.HISPj7KHQ7(bytes, next, limit);
                    }
                    int thirdIndex = next + 1;
                    int second = bytes[next];
                    if (second > -65)
                    {
                        return -1;
                    }
                    second += 112;
                    // Shifting the lead into the top bits and adding the second byte plus 112
                    // tests both at once: lead 0xF0 shifts to 0 and second 0x80 becomes -16, so
                    // the sum shifts to -1 and is rejected as overlong, while second 0x90 becomes
                    // 0 and passes.
                    if ((lead << 28) + second >> 30 != 0)
                    {
                        return -1;
                    }
                    int fourthIndex = thirdIndex + 1;
                    if (bytes[thirdIndex] > -65)
                    {
                        return -1;
                    }
                    next = fourthIndex + 1;
                    if (bytes[fourthIndex] > -65)
                    {
                        return -1;
                    }
                }
                index = next;
            }
            return result;
        }
        return result;
    }
}
