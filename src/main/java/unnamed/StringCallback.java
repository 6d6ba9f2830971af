/*
 * Single-method callback that is handed a response as a String.
 */
package unnamed;

public interface StringCallback {
    void onStringReceived(String response);
}
