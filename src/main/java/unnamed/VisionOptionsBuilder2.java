/*
 * A fluent builder over r5, seeded by the value of je.A() in both constructors. Each setter
 * follows the same order. First, if c is set, it calls e() and clears c. Then it writes its single
 * argument into b through a static je method and returns this for chaining.
 */
package unnamed;

public final class VisionOptionsBuilder2 extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {

    public VisionOptionsBuilder2() {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.je.A());
    }

    public VisionOptionsBuilder2(DetailsConfig config) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.je.A());
    }

    public final VisionOptionsBuilder2 setSampleCount(int recordingOption) {
        // Clearing c means later setters skip e() until c is set again by other code.
        if (this.c) {
            e();
            this.c = false;
        }

        com.google.android.gms.internal.mlkit_vision_internal_vkp.je.C((com.google.android.gms.internal.mlkit_vision_internal_vkp.je) this.b, recordingOption);
        return this;
    }


    public final VisionOptionsBuilder2 setStartTime(long startTime) {
        if (this.c) {
            e();
            this.c = false;
        }

        com.google.android.gms.internal.mlkit_vision_internal_vkp.je.D((com.google.android.gms.internal.mlkit_vision_internal_vkp.je) this.b, startTime);
        return this;
    }

    public final VisionOptionsBuilder2 setEndTime(long endTime) {
        if (this.c) {
            e();
            this.c = false;
        }

        com.google.android.gms.internal.mlkit_vision_internal_vkp.je.E((com.google.android.gms.internal.mlkit_vision_internal_vkp.je) this.b, endTime);
        return this;
    }

}
