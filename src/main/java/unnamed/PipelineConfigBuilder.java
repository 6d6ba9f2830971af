/*
 * Builder whose constructor passes the result of cWbN6pumKk.w() to its r5 superclass and ignores
 * the config accessor argument.
 */
package unnamed;

public final class PipelineConfigBuilder extends
    com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements
    ClientCallbacks {

  public PipelineConfigBuilder(PipelineConfigAccessor config) {
    super(com.google.android.libraries.vision.visionkit.pipeline.cWbN6pumKk.w());
  }
}
