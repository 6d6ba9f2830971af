/*
 * Message type with one shared default instance, registered with s5.q when the class loads. Its t
 * method answers framework requests by number with a byte flag, schema data, a new instance, a new
 * builder or the default instance.
 */
package unnamed;

public final class ProtoData extends com.google.android.gms.internal.mlkit_vision_internal_vkp.s5 implements ClientCallbacks {
    private static final ProtoData DEFAULT_INSTANCE = new ProtoData();
    // field names are resolved reflectively by the message schema
    private int zze;
    private com.google.android.gms.internal.mlkit_vision_internal_vkp.ae zzf;
    private ProtoList2 zzg = m();
    private ProtoList2 zzh = m();

    static {
        com.google.android.gms.internal.mlkit_vision_internal_vkp.s5.q(ProtoData.class, DEFAULT_INSTANCE);
    }

    public static ProtoData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object t(int method, Object arg0, Object arg1) {
        // The switch is on method minus 1, so method 1 returns the byte 1, methods 3 to 6 reach
        // the later cases, and method 2 or any other value returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return p(DEFAULT_INSTANCE, "", new Object[]{"", "", "", com.google.android.gms.internal.mlkit_vision_internal_vkp.ze.class, "", com.google.android.gms.internal.mlkit_vision_internal_vkp.uc.class});
            case 3:
                return new ProtoData();
            case 4:
                return new ProtoDataBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
