/*
 * Immutable value holding an ML Kit library name, a Firelog enable flag and a Firelog event type,
 * with equality and hashing defined over those three values.
 */
package unnamed;

public final class MlKitLoggingOptions extends LoggingOptions {

    public final String libraryName;

    public final boolean enableFirelog;

    public final int firelogEventType;

    /**
     * libraryName is dereferenced by equals, hashCode and toString, so it must be non-null.
     */
    public MlKitLoggingOptions(String str, boolean z, int i, LoggingOptionsMarker marker) {
        this.libraryName = str;
        this.enableFirelog = z;
        this.firelogEventType = i;
    }

    /**
     * Compares against any LoggingOptions through its getters, so another implementation with the
     * same three values counts as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LoggingOptions) {
            LoggingOptions other = (LoggingOptions) obj;
            if (this.libraryName.equals(other.getLibraryName()) && this.enableFirelog == other.getEnableFirelog() && this.firelogEventType == other.getFirelogEventType()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mixes the three fields with multiplier 1000003; the flag contributes 1231 for true and 1237
     * for false, the same constants Boolean.hashCode uses.
     */
    @Override
    public final int hashCode() {
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003) ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        String str = this.libraryName;
        boolean z = this.enableFirelog;
        int i = this.firelogEventType;
        // The fixed text takes 68 characters, the longest boolean 5 and the longest int 11, so 84
        // plus the name length fits the result without regrowth.
        StringBuilder sb = new StringBuilder(str.length() + 84);
        sb.append("MLKitLoggingOptions{libraryName=");
        sb.append(str);
        sb.append(", enableFirelog=");
        sb.append(z);
        sb.append(", firelogEventType=");
        sb.append(i);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final int getFirelogEventType() {
        return this.firelogEventType;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final boolean getEnableFirelog() {
        return this.enableFirelog;
    }
}
