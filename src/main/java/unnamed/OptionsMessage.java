/*
 * Message type with private numeric, boolean and string fields, and a shared default instance zzb
 * that is created at class load and passed to s5.q in the static block.
 */
package unnamed;

public final class OptionsMessage extends com.google.android.gms.internal.mlkit_vision_internal_vkp.s5 implements ClientCallbacks {
    private static final OptionsMessage zzb = new OptionsMessage();
    private int zze;
    private int zzg;
    private float zzh;
    private long zzi;
    private boolean zzj;
    private float zzk;
    private float zzl;
    private long zzm;
    private int zzn;
    private long zzo;
    private String zzf = "";

    static {
        com.google.android.gms.internal.mlkit_vision_internal_vkp.s5.q(OptionsMessage.class, zzb);
    }

    /**
     * Dispatches on method minus one: 0 returns the byte 1, 2 returns the result of s5.p, 3 a new
     * message, 4 a new OptionsMessageBuilder, 5 the default instance, and any other value null.
     * For example, method 4 yields a new OptionsMessage.
     */
    @Override
    public final Object t(int method, Object arg, Object arg2) {
        int op = method - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 2) {
            if (op == 3) {
                return new OptionsMessage();
            }
            if (op == 4) {
                return new OptionsMessageBuilder(null);
            }
            if (op != 5) {
                return null;
            }
            return zzb;
        }
        Object[] objArr = {"", "", "", "", "", "", "", "", "", "", ""};
        return com.google.android.gms.internal.mlkit_vision_internal_vkp.s5.p(zzb, "", objArr);
    }

    public static OptionsMessage getDefaultInstance() {
        return zzb;
    }
}
