/*
 * Callback receiving either a JSON object on success or an error message.
 */
package unnamed;

import org.json.JSONObject;

@Deprecated
public interface JsonCallback {
    void onSuccess(JSONObject jsonObject);

    void onError(String errMsg);
}
