/*
 * Supplies a FavouritesDao that the module builds from an AppDatabase. get() pulls the database
 * from its provider at call time and passes it, along with the module, to the static
 * provideFavouritesDao, which calls the module and throws if the result is null.
 */
package norlenex.holisongs.jogira.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlenex.holisongs.jogira.db.AppDatabase;
import norlenex.holisongs.jogira.db.dao.FavouritesDao;

import javax.inject.Provider;

public final class AppModule_ProvideFavouritesDaoFactory implements Factory<FavouritesDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideFavouritesDaoFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FavouritesDao get() {
    // The database is requested anew on every get(), so whether one instance is shared depends on
    // how its provider is bound.
    return provideFavouritesDao(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideFavouritesDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideFavouritesDaoFactory(module, appDatabaseProvider);
  }

  public static FavouritesDao provideFavouritesDao(AppModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavouritesDao(appDatabase));
  }
}
