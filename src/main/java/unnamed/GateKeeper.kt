package unnamed

/**
 * Pairs a name with a flag; as a data class, it compares and hashes by both fields.
 */
data class GateKeeper(val name:String, val value:Boolean)
