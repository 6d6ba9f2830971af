/*
 * Wraps a URL so that each openConnection call opens a new URLConnection, and toString gives the
 * URL's text form.
 */
package unnamed;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class RemoteResource {

    public final URL url;

    public RemoteResource(URL url) {
        this.url = url;
    }

    public URLConnection openConnection() throws IOException {
        return url.openConnection();
    }

    @Override
    public String toString() {
        return this.url.toString();
    }
}
