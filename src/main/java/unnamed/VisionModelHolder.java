/*
 * Builds its r5 base from the value of lc.v() and adds no members of its own.
 */
package unnamed;

public final class VisionModelHolder extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {
	public VisionModelHolder(BuilderTag clientHolder) {
		super(com.google.android.gms.internal.mlkit_vision_internal_vkp.lc.v());
	}
}
