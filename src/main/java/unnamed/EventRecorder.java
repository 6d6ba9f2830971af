/*
 * Declares one callback, recordEvent, for a view bound to PickUpStepOneView.
 */
package unnamed;

public interface EventRecorder extends BaseView<PickUpStepOneView> {

  void recordEvent(int vendor, int model, String brand, String locale);
}
