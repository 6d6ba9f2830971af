/*
 * Message type built on s5 whose shared default instance is created and registered through s5.q
 * when the class initializes. t answers numbered requests with that instance, a new instance, a
 * new ProgressMessageBuilder or the result of s5.p.
 */
package unnamed;

public final class ProgressMessage
    extends com.google.android.gms.internal.mlkit_vision_internal_vkp.s5
    implements ClientCallbacks {

    private long startTime_;
    private long endTime_;
    private long duration_;
    private float scale_;

    private int bitField;

    @Override
    public final Object t(
        final int method,
        final Object arg,
        final Object argObject
    ) {

        // Cases are keyed on method minus one. For example, method 4 reaches case 3 and returns a
        // fresh ProgressMessage, while method 2 and any value outside 1 and 3 to 6 return null.
        switch (method - 1) {
            case 0:

                return (byte) 1;

            case 2:

                Object[] objects = {"", "", "", "", ""};
                return com.google.android.gms.internal.mlkit_vision_internal_vkp.s5.p(
                    DEFAULT_INSTANCE,
                    "",
                    objects
                );

            case 3:

                return new ProgressMessage();

            case 4:

                return new ProgressMessageBuilder(null);

            case 5:

                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }

    private static final ProgressMessage DEFAULT_INSTANCE;

    static {
        // Runs once at class initialization, so getDefaultInstance and case 5 of t return this
        // same object every time.
        DEFAULT_INSTANCE = new ProgressMessage();
        com.google.android.gms.internal.mlkit_vision_internal_vkp.s5.q(ProgressMessage.class, DEFAULT_INSTANCE);
    }

    public static ProgressMessage getDefaultInstance() { return DEFAULT_INSTANCE; }
}
