/*
 * Supplies a SettingsDao that the module derives from an AppDatabase. Each get() fetches the
 * database from its provider, then the static provideSettingsDao asks the module for the DAO and
 * refuses a null return with a NullPointerException.
 */
package norlenex.holisongs.jogira.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlenex.holisongs.jogira.db.AppDatabase;
import norlenex.holisongs.jogira.db.dao.SettingsDao;

import javax.inject.Provider;

public final class AppModule_ProvideSettingsDaoFactory implements Factory<SettingsDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideSettingsDaoFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SettingsDao get() {
    return provideSettingsDao(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideSettingsDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideSettingsDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Usable directly by code that already holds a database instance, bypassing the provider.
   */
  public static SettingsDao provideSettingsDao(AppModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsDao(appDatabase));
  }
}
