package provider;

import service.loader.ServiceProvider;

/** The one ServiceProvider that service.loader.BindingProviderLoader yields. */
public final class DefaultProvider implements ServiceProvider {
}
