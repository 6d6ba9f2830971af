/*
 * Stores one prefix string, which the constructor sets to the same literal on every call.
 */
package unnamed;

public final class LogTagHolder {
    public final String prefix;

    public LogTagHolder(String str) {
        this.prefix = "#vk ";
    }
}
