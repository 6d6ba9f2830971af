/*
 * Immutable LoggingOptions value holding a library name, a Firelog enable flag and an event type,
 * with value-based equals, hashCode and toString. libraryName must be non-null, since all three of
 * those methods dereference it.
 */
package unnamed;

public final class MlKitLoggingOptions2 extends LoggingOptions {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;


    @Override
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        // Any LoggingOptions, not just this class, counts as equal when its three getters return
        // matching values.
        if(obj instanceof LoggingOptions) {
            LoggingOptions options = (LoggingOptions)obj;
            if(this.libraryName.equals(options.getLibraryName()) && this.enableFirelog == options.isEnableFirelog() && this.firelogEventType == options.getFirelogEventType()) {
                return true;
            }
        }

        return false;
    }


    @Override
    public final int hashCode() {
        // Folds the fields together using the multiplier 1000003 and XOR; the boolean contributes
        // 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003 ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003 ^ this.firelogEventType;
    }


    @Override
    public final String toString() {
        String libraryName = this.libraryName;
        boolean enableFirelog = this.enableFirelog;
        int firelogEventType = this.firelogEventType;
        // 84 covers the 68 characters of fixed text plus room for "false" (5) and an int of up to
        // 11 characters, so the builder never has to grow.
        return new StringBuilder(libraryName.length() + 84).append("MLKitLoggingOptions{libraryName=").append(libraryName).append(", enableFirelog=").append(enableFirelog).append(", firelogEventType=").append(firelogEventType).append("}").toString();
    }


    public MlKitLoggingOptions2(String libraryName, boolean enableFirelog, int firelogEventType, LoggingOptionsBuilder optionsBuilder) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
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
    public final boolean isEnableFirelog() {
        return this.enableFirelog;
    }

}
