package unnamed
import kotlin.reflect.KDeclarationContainer

/**
 * Instances of `ClassHolder` are class sources holding a `Class` object.
 */
interface ClassHolder : KDeclarationContainer {
    /**
     * The `Class` held by this holder.
     *
     * @return The `Class` held by this holder.
     */
    val jClass: Class<*>
}
