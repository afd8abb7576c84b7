/*
 * Base Disposable for click subscriptions. It keeps the disposed flag in an AtomicBoolean and
 * leaves the unhooking to subclasses through onDispose.
 */
package disposable;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.rxjava3.disposables.Disposable;

/* A click subscription's handle: the first dispose() unhooks it through onDispose(). */
public abstract class ClickHolder implements Disposable {

    private final AtomicBoolean disposed = new AtomicBoolean();

    @Override
    public final boolean isDisposed() {
        return disposed.get();
    }

    @Override
    public final void dispose() {
        // compareAndSet lets only the first of any number of concurrent dispose calls run
        // onDispose.
        if (disposed.compareAndSet(false, true)) {
            onDispose();
        }
    }

    protected abstract void onDispose();
}
