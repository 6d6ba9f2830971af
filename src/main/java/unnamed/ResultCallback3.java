/*
 * Callback that reports a result as an integer status and a download path.
 */
package unnamed;

public interface ResultCallback3{
     void onResult(int status, String downloadPath);
}
