/*
 * Callback that receives one ResultData through onResult.
 */
package unnamed;

public interface ResultListener {
  void onResult(ResultData result);
}
