/*
 * Implements EventCallback by routing each event to one of the owner tracker's loggers, then
 * logging the action with its arguments. The event type picks the logger. For two of the types,
 * the splash and preroll flags choose among three variants. The argument count then picks which
 * log overload is called.
 */
package unnamed;

import java.util.List;

public final class EventForwarder implements EventCallback {

    public final EventSource owner;

    @Override
    public final void onEvent(int type, String action, List args,
            boolean fromSplash, boolean viewPrerolled) {
        EventLogger eventLogger;

        // Types start at 1, so type 1 maps to case 0 and type 5 to case 4. Type 3 and any type
        // outside 1 to 5, including 0, use forDefault.
        switch (type - 1) {
            case 0:
                eventLogger = owner.tracker.getLogger().forNoArgs();
                break;

            case 1:
                // Splash wins: when fromSplash is true, the cached logger is used whatever
                // viewPrerolled says.
                if (fromSplash) {
                    eventLogger = owner.tracker.getLogger().forOneArgCached();
                } else if (!viewPrerolled) {
                    eventLogger = owner.tracker.getLogger().forOneArg();
                } else {
                    eventLogger = owner.tracker.getLogger().forOneArgPersistent();
                }
                break;

            case 2:
                eventLogger = owner.tracker.getLogger().forDefault();
                break;

            case 3:
                eventLogger = owner.tracker.getLogger().forThreeArgs();
                break;

            case 4:
                if (fromSplash) {
                    eventLogger = owner.tracker.getLogger().forFourArgsCached();
                } else if (!viewPrerolled) {
                    eventLogger = owner.tracker.getLogger().forFourArgs();
                } else {
                    eventLogger = owner.tracker.getLogger().forFourArgsPersistent();
                }
                break;

            default:
                eventLogger = owner.tracker.getLogger().forDefault();
        }

        // Only lists of one to three elements pass their arguments on. An empty list, or one with
        // four or more elements, logs the action alone.
        int size = args.size();
        switch (size) {
            case 1:
                eventLogger.log(action, args.get(0));
                return;

            case 2:
                eventLogger.log(action, args.get(0), args.get(1));
                return;

            case 3:
                eventLogger.log(action, args.get(0), args.get(1), args.get(2));
                return;

            default:
                eventLogger.log(action);
        }
    }

    public EventForwarder(EventSource owner) {
        this.owner = owner;
    }
}
