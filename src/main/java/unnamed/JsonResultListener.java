/*
 * Callback pair: onSuccess receives a JSONObject, while onFailure carries no details.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonResultListener {

    void onSuccess(JSONObject obj);

    void onFailure();
}
