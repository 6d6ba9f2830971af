package unnamed;

/**
 * Concrete class with no members that other classes may extend.
 */
public class EmptyBase
{
}
