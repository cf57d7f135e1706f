/*
 * Builds HomeViewModel objects from a DataRepository and a FavouritesDao. get() asks both
 * providers for a value on every call and hands them to newInstance, which invokes the constructor
 * directly; create() is the static way to obtain a factory, and newInstance lets a caller build
 * the view model from values it already has.
 */
package norlenex.holisongs.jogira.viewmodels;

import dagger.internal.Factory;

import norlenex.holisongs.jogira.db.dao.FavouritesDao;
import norlenex.holisongs.jogira.repository.DataRepository;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  public HomeViewModel_Factory(Provider<DataRepository> repositoryProvider,
      Provider<FavouritesDao> favouritesDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments are fetched in constructor order, repository first and then the DAO, so a new
    // instance results each time.
    return newInstance(repositoryProvider.get(), favouritesDaoProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<DataRepository> repositoryProvider,
      Provider<FavouritesDao> favouritesDaoProvider) {
    return new HomeViewModel_Factory(repositoryProvider, favouritesDaoProvider);
  }

  public static HomeViewModel newInstance(DataRepository repository,
      FavouritesDao favouritesDao) {
    return new HomeViewModel(repository, favouritesDao);
  }
}
