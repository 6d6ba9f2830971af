/*
 * Final subclass of BaseModel with no members, inheriting everything unchanged.
 */
package unnamed;

public final class DefaultModel extends BaseModel
{
}
