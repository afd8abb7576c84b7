/*
 * Hands out ProviderContract implementations as a raw Iterator over a one-element list, with a new
 * AlternateProvider built on each call. Any Throwable thrown during that construction is wrapped
 * in a ServiceConfigurationError that keeps the original message and cause.
 */
package service.loader;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import contract.ProviderContract;
import provider.AlternateProvider;

public final class ProviderLoader {

    public static Iterator loadProviders() {
        try {
            List<ProviderContract> list = Arrays.asList(new ProviderContract[]{new AlternateProvider()});
            return list.iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
