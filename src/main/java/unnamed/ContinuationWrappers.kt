package unnamed

import kotlin.coroutines.CoroutineContext

// Wraps the context, first adding a new ScopeJob when it holds none.
fun withDefaultInterceptor(context: CoroutineContext): ComponentProvider = ContextWrapper(
        if (context[ScopeJob.Key] == null) {
            context + newScopeJob()
        } else {
            // An existing ScopeJob is kept rather than replaced.
            context
        }
)
