/*
 * Message class whose t method dispatches on an operation number. The default instance is created
 * and registered with s5 in the static initialiser, and each new instance starts with type 1 and
 * mode 5.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.s5;

public final class ModelOptions extends s5 implements MessageBuilder
{
    private static final ModelOptions DEFAULT_INSTANCE;
    private int bitField0;
    private int type;
    private int mode;
    
    static {
        s5.q(ModelOptions.class, DEFAULT_INSTANCE = new ModelOptions());
    }
    
    public ModelOptions() {
        this.type = 1;
        this.mode = 5;
    }
    
    public static ModelOptions getDefaultInstance() {
        return ModelOptions.DEFAULT_INSTANCE;
    }
    
    @Override
    public final Object t(final int n, final Object o, final Object o2) {
        // n is one-based. n = 1 gives n2 = 0 and returns the byte 1; n = 3 calls s5.p with the
        // default instance; n = 4 returns a new instance; n = 5 returns an ExecutorTaskAdapter; n
        // = 6 returns the default instance. Any other n, including 2, returns null.
        final int n2 = n - 1;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 == 4) {
                        return new ExecutorTaskAdapter(null);
                    }
                    if (n2 != 5) {
                        return null;
                    }
                    return ModelOptions.DEFAULT_INSTANCE;
                }
                else {
                    return new ModelOptions();
                }
            }
            else {
                return s5.p(ModelOptions.DEFAULT_INSTANCE, "", new Object[] { "", "", TypeVerifier.INSTANCE, "" });
            }
        }
        else {
            return (byte)1;
        }
    }
}
