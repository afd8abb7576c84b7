/*
 * Hands out binding providers from a fixed list that holds one new DefaultProvider instead of
 * searching for them. Any Throwable thrown while building that list, even an Error, is rethrown as
 * a ServiceConfigurationError with the same message and cause.
 */
package service.loader;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import provider.DefaultProvider;

public final class BindingProviderLoader {

    public static Iterator loadBindingProviders() {
        try {
            List<ServiceProvider> list = Arrays.asList(new ServiceProvider[]{new DefaultProvider()});
            return list.iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
