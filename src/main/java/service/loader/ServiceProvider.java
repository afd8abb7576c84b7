package service.loader;

/** What BindingProviderLoader yields. */
public interface ServiceProvider {
}
