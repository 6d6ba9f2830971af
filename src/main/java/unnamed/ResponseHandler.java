/*
 * Callback interface that receives an ApiResponse together with an ErrorListener.
 */
package unnamed;

public interface ResponseHandler {
  void onResult(ApiResponse response, ErrorListener errorListener);
}
