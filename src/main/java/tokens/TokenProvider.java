/*
 * Declares only a nested callback that receives the provider's result as an untyped Object.
 */
package tokens;

/* Gives out the messaging token. */
public interface TokenProvider {

    /* Told when the provider's work has succeeded. */
    interface Listener {

        void onSuccess(Object result);
    }
}
