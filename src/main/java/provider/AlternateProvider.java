package provider;

import contract.ProviderContract;

/** The one ProviderContract that service.loader.ProviderLoader yields. */
public final class AlternateProvider implements ProviderContract {
}
