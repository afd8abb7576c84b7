package contract;

/** What service.loader.ProviderLoader yields. */
public interface ProviderContract {
}
