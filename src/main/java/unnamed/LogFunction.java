/*
 * Implements a script function named log that writes resolved arguments through the LogService
 * logger. With one argument, that argument is the message at priority 3. With more, the first is a
 * numeric level code, the second the message, and up to three more become extra strings. Every
 * write passes the constructor's debug and timestamp flags through unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends NamedFunction {
    public final LogService logger;
    public final boolean enableDebug;
    public final boolean includeTimestamp;

    public LogFunction(LogService logger, boolean enableDebug, boolean includeTimestamp) {
        super("log");
        this.logger = logger;
        this.enableDebug = enableDebug;
        this.includeTimestamp = includeTimestamp;
    }

    @Override
    public final ScriptValue evaluate(ScriptContext context, List args) {
        String text;
        FunctionArgs.checkArgCount("log", 1, args);
        // With a single argument, the message goes out at default priority 3 with no extras.
        if (args.size() == 1) {
            LogService.getLogger(logger).write(3, context.resolve((ScriptValue) args.get(0)).asString(), Collections.emptyList(), enableDebug, includeTimestamp);
            return ScriptValue.UNDEFINED;
        }
        int levelCode = FunctionArgs.toInt(context.resolve((ScriptValue) args.get(0)).asNumber());
        // Maps the requested level to the logger's priority.
        int priority = 3;
        // Level codes map as 2 to 4, 3 to 1, 5 to 5 and 6 to 2, and any other code keeps 3; for
        // example, a code of 6 writes at priority 2.
        if (levelCode != 2) {
            if (levelCode != 3) {
                if (levelCode != 5) {
                    if (levelCode != 6) {
                        priority = 3;
                    } else {
                        priority = 2;
                    }
                } else {
                    priority =  5;
                }
            } else {
                priority = 1;
            }
        } else {
            priority = 4;
        }
        String message = context.resolve((ScriptValue) args.get(1)).asString();
        // With exactly two arguments, the message goes out at the mapped priority with an empty
        // extras list.
        if (args.size() == 2) {
            text = message;
            LogService.getLogger(logger).write(priority, text, Collections.emptyList(), enableDebug, includeTimestamp);
            return ScriptValue.UNDEFINED;
        }
        ArrayList extraArgs = new ArrayList();
        // Only indices 2 to 4 are copied, so there are at most three extras; with seven arguments
        // the last two are ignored.
        for (int index = 2; index < Math.min(args.size(), 5); index++) {
            extraArgs.add(context.resolve((ScriptValue) args.get(index)).asString());
        }
        LogService.getLogger(logger).write(priority, message, extraArgs, enableDebug, includeTimestamp);
        return ScriptValue.UNDEFINED;
    }
}
