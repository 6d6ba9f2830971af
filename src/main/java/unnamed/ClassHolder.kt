package unnamed

/**
 * Instances of `ClassHolder` are class sources holding a `Class` object.
 */
interface ClassHolder : ClassSource {
    /**
     * The `Class` held by this holder.
     *
     * @return The `Class` held by this holder.
     */
    val heldClass: Class<*>
}
