/*
 * Holds the error state shared by concurrent sources; adding and terminating both delegate to
 * RxJava's ExceptionHelper, which operates atomically on this reference.
 */
package unnamed;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowable extends AtomicReference<Throwable> {
	private static final long serialVersionUID = 3949248817947090603L;

	public boolean addThrowable(Throwable ex) {
		return ExceptionHelper.addThrowable(this, ex);
	}
	
	public Throwable terminate() {
		return ExceptionHelper.terminate(this);
	}
}
