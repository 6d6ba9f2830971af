package unnamed;

/** Switch indices for {@link ModelCatalog.ModelTask} constants. */
public final class EventTypeSwitchMap {
    /**
     * Indexed by ordinal; every task other than the two set below maps to 0.
     */
    public static final int[] $SwitchMap$unnamed$ModelCatalog$ModelTask = new int[ModelCatalog.ModelTask.values().length];

    static {
        $SwitchMap$unnamed$ModelCatalog$ModelTask[ModelCatalog.ModelTask.MTML_APP_EVENT_PREDICTION.ordinal()] = 1;
        $SwitchMap$unnamed$ModelCatalog$ModelTask[ModelCatalog.ModelTask.MTML_INTEGRITY_DETECT.ordinal()] = 2;
    }
}
