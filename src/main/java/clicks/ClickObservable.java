/*
 * An RxJava Observable that turns a view's clicks into Unit emissions. Each subscription creates a
 * ViewHolder, which is both the view's click listener and the Disposable handed to the observer.
 * Clicks are forwarded only while the holder is not disposed. Disposal goes through ClickHolder,
 * which calls onDispose once to unhook the listener on the main thread.
 */
package clicks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import disposable.ClickHolder;
import kotlin.Unit;
import tasks.DispatchRunnable;

/* Emits each click on a view; disposing unhooks the view's click listener on the main thread. */
public final class ClickObservable extends Observable<Unit> {

    private final View view;

    public ClickObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Unit> observer) {
        // One holder per subscriber, serving as both the click listener and the subscription
        // handle.
        ViewHolder holder = new ViewHolder(view, observer);
        // onSubscribe comes before the listener is set, so the observer holds its Disposable
        // before the first click can arrive.
        observer.onSubscribe(holder);
        // This replaces any click listener already on the view, so only the latest subscriber
        // receives clicks.
        view.setOnClickListener(holder);
    }

    public static final class ViewHolder extends ClickHolder implements View.OnClickListener {

        public final View view;
        private final Observer<? super Unit> observer;

        ViewHolder(View view, Observer<? super Unit> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onClick(View v) {
            // A click can still arrive after dispose and before the unhook runs; this check keeps
            // it from being emitted.
            if (!isDisposed()) {
                observer.onNext(Unit.INSTANCE);
            }
        }

        @Override
        protected void onDispose() {
            // View calls belong on the main thread, so the unhook runs at once when already there
            // and is posted otherwise.
            DispatchRunnable unhook = new DispatchRunnable(this);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                unhook.run();
            } else {
                new Handler(Looper.getMainLooper()).post(unhook);
            }
        }
    }
}
