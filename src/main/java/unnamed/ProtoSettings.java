/*
 * Message-style class whose single default instance is created and handed to s5.q in a static
 * initializer. Its t method switches on an integer code and returns a flag byte, a new instance, a
 * builder, the shared default instance, or the result of s5.p.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.s5;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.ya;

public final class ProtoSettings extends s5 implements ClientCallbacks {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private int bitField0_;
    private ya nested_;
    private String name_ = "";
    private int number_;
    private int type_ = 93;

    static {
        ProtoSettings protoSettings = new ProtoSettings();
        DEFAULT_INSTANCE = protoSettings;
        s5.q(ProtoSettings.class, protoSettings);
    }

    @Override
    public final Object t(int method, Object arg1, Object arg2) {
        // Subtracting 1 turns each code into a case: code 1 returns byte 1, 3 returns s5.p's
        // result, 4 a new ProtoSettings, 5 a builder and 6 DEFAULT_INSTANCE. Any other code
        // returns null.
        int i = method - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i == 3) {
                return new ProtoSettings();
            }
            if (i != 4) {
                return i != 5 ? null : DEFAULT_INSTANCE;
            }
            return new ProtoSettingsBuilder(null);
        }
        return s5.p(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
    }

    public static ProtoSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
