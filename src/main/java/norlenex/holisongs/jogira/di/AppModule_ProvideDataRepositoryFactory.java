/*
 * Supplies the module's DataRepository to the dependency graph: get() routes through the static
 * provideDataRepository, which calls the module and rejects a null result.
 */
package norlenex.holisongs.jogira.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlenex.holisongs.jogira.repository.DataRepository;

public final class AppModule_ProvideDataRepositoryFactory implements Factory<DataRepository> {
  private final AppModule module;

  public AppModule_ProvideDataRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DataRepository get() {
    return provideDataRepository(module);
  }

  public static AppModule_ProvideDataRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideDataRepositoryFactory(module);
  }

  /**
   * Static so a caller holding only the module can get the same null check without building a
   * factory.
   */
  public static DataRepository provideDataRepository(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataRepository());
  }
}
