/*
 * Builds a RequestSpec from a URL and a header map.
 */
package unnamed;

import java.util.Map;

public class RequestFactory {

    public RequestSpec create(String url, Map<String, String> headers)
    {
        return new RequestSpec(url, headers);
    }
}
