/*
 * Abstract detector options that expose a model name, a tracking flag and an execution mode;
 * createCommonOptions returns a builder preset with fixed values.
 */
package unnamed;

public abstract class DetectorOptions {
    public static ResultBuilder createCommonOptions(String modelName) {
        OptionsBuilder options = new OptionsBuilder();
        options.setModelName("common");
        options.setEnabled(true);
        options.setLimit(1);
        return options;
    }

    public abstract String getModelName();

    public abstract boolean isTrackingEnabled();

    public abstract int getExecutionMode();
}
