/*
 * Script function named internal.platform whose members map holds a getVersion method. Calling the
 * function itself does nothing and returns ScriptValue.NONE.
 */
package unnamed;

import java.util.List;

public final class PlatformFunctions extends ScriptFunction
{
    public PlatformFunctions() {
        super("internal.platform");
        this.members.put("getVersion", new PlatformMethod(this, "getVersion"));
    }
    
    @Override
    public final ScriptValue call(final ScriptScope scope, final List list) {
        return ScriptValue.NONE;
    }
}
