/*
 * Message class holding detector option fields: mode, model name, a tracking flag, a result limit,
 * a nested ya value and the int bitField0. One shared default instance is created at class load
 * and handed to s5.q in a static block. The t method dispatches on a method code to return that
 * instance, fresh instances, a builder, or the result of s5.p on the default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.ya;

public final class DetectorOptionsMessage
        extends com.google.android.gms.internal.mlkit_vision_internal_vkp.s5
        implements ClientCallbacks {

    private int bitField0;
    private int mode;
    private String modelName = "";
    private boolean enableTracking;
    private int maxResults;
    private ya modelOptions;

    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * below passes it to s5.q.
     */
    private static final DetectorOptionsMessage DEFAULT_INSTANCE = new DetectorOptionsMessage();

    public static DetectorOptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        com.google.android.gms.internal.mlkit_vision_internal_vkp.s5.q(DetectorOptionsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object t(int method, Object arg1, Object arg2) {
        // Codes are shifted by one: 1 returns the byte 1, 3 returns s5.p applied to the default
        // instance and args, 4 a new message, 5 a new DetectorOptionsMessageBuilder and 6 the
        // shared default; 2 and any other code return null.
        switch (method - 1) {
            default:
                return null;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] args = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        Mode.VERIFIER
                };
                return com.google.android.gms.internal.mlkit_vision_internal_vkp.s5.p(DEFAULT_INSTANCE, "", args);
            case 3:
                return new DetectorOptionsMessage();
            case 4:
                return new DetectorOptionsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

}
