/*
 * Callback contract that receives a single String through onText.
 */
package unnamed;

public interface TextCallback {
    void onText(String text);
}
