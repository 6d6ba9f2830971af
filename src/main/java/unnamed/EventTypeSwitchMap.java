package unnamed;

import com.facebook.appevents.ml.ModelManager;

/** Switch indices for {@link ModelManager.Task} constants. */
public final class EventTypeSwitchMap {
    /**
     * Indexed by ModelManager.Task ordinal: prediction maps to 1 and integrity detection maps to
     * 2. Every other constant keeps the array default of 0.
     */
    public static final int[] $SwitchMap$unnamed$ModelCatalog$ModelTask = new int[ModelManager.Task.values().length];

    static {
        $SwitchMap$unnamed$ModelCatalog$ModelTask[ModelManager.Task.MTML_APP_EVENT_PREDICTION.ordinal()] = 1;
        $SwitchMap$unnamed$ModelCatalog$ModelTask[ModelManager.Task.MTML_INTEGRITY_DETECT.ordinal()] = 2;
    }
}
