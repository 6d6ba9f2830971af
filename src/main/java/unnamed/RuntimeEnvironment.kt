package unnamed

/**
 * Contains APIs related to the runtime environment.
 */
object RuntimeEnvironment {

    /**
     * The name of the runtime, or null if unknown.
     */
    @Volatile
    @JvmStatic
    var runtimeName: String? = null
        /**
         * Only this object can set the name. It is volatile, so other threads see the latest
         * value.
         */
        private set



    /**
     * Returns true if the current runtime is Unity.
     */
    @JvmStatic
    val isUnityRuntime: Boolean
        get() = runtimeName.orEmpty().startsWith("Unity.")
}
