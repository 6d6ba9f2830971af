/*
 * Operations a view layer provides for navigation, messages, titles, loading and progress, event
 * tracking and saving string values.
 */
package unnamed

import java.util.HashMap

interface EventSink {
    fun openUrl(url: String, title: String);

    fun openScreen(screenName: String);

    fun showMessage(message: String, idx: Int);

    fun showTitle(title: String);

    fun showLoading();

    fun navigateToLogin();

    fun trackEvent(properties: HashMap<String, Any>, eventName: String);

    fun saveValue(key: String, value: String);

    fun showProgress(show: Boolean);
}
