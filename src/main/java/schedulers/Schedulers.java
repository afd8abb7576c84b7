/*
 * Creates RxJava schedulers when this class is loaded and exposes one of them as MAIN_THREAD. Each
 * scheduler sits in its own holder class, and the static block reads every holder's INSTANCE,
 * which forces that holder to initialize and build its scheduler, then checks the result is not
 * null.
 */
package schedulers;

import java.util.Objects;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.core.Scheduler;
import scheduling.SharedScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;

public final class Schedulers {

    public static final Scheduler MAIN_THREAD;

    static
    {
        try
        {
            Objects.requireNonNull(TrampolineHolder.INSTANCE, "Scheduler Supplier result can't be null");
        }
        catch (Throwable ex)
        {
            // wrapOrThrow rethrows Errors and turns other throwables into RuntimeExceptions;
            // thrown from a static block it surfaces as ExceptionInInitializerError and the class
            // cannot be used afterwards.
            throw ExceptionHelper.wrapOrThrow(ex);
        }

        Scheduler scheduler;
        try {
            scheduler = SingleHolder.INSTANCE;
            Objects.requireNonNull(scheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        // MAIN_THREAD holds the SingleScheduler from SingleHolder, which runs its work in order on
        // one backing thread.
        MAIN_THREAD = scheduler;

        try
        {
            Objects.requireNonNull(IoHolder.INSTANCE, "Scheduler Supplier result can't be null");
        }
        catch (Throwable ex)
        {
            throw ExceptionHelper.wrapOrThrow(ex);
        }

        // Reading this field initializes SharedScheduler as part of loading this class.
        SharedScheduler shared = SharedScheduler.INSTANCE;

        try
        {
            Objects.requireNonNull(ComputationHolder.INSTANCE, "Scheduler Supplier result can't be null");
        }
        catch (Throwable ex)
        {
            throw ExceptionHelper.wrapOrThrow(ex);
        }

    }

    public static final class SingleHolder
    {
        public static final Scheduler INSTANCE = new io.reactivex.rxjava3.internal.schedulers.SingleScheduler();
    }

    public static final class IoHolder
    {
        public static final Scheduler INSTANCE = new io.reactivex.rxjava3.internal.schedulers.IoScheduler();
    }

    public static final class ComputationHolder
    {
        public static final Scheduler INSTANCE = new io.reactivex.rxjava3.internal.schedulers.ComputationScheduler();
    }

    public static final class TrampolineHolder
    {
       public static final Scheduler INSTANCE = TrampolineScheduler.instance();
    }

}
