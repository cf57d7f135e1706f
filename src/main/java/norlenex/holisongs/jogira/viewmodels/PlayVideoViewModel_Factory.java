/*
 * Builds PlayVideoViewModel objects from a DataRepository and a FavouritesDao. Each get() requests
 * fresh values from both providers and passes them to newInstance, which calls the constructor;
 * create() wraps the providers in a new factory, while newInstance serves callers that already
 * hold the two dependencies.
 */
package norlenex.holisongs.jogira.viewmodels;

import dagger.internal.Factory;

import norlenex.holisongs.jogira.db.dao.FavouritesDao;
import norlenex.holisongs.jogira.repository.DataRepository;

import javax.inject.Provider;

public final class PlayVideoViewModel_Factory implements Factory<PlayVideoViewModel> {
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  public PlayVideoViewModel_Factory(Provider<DataRepository> repositoryProvider,
      Provider<FavouritesDao> favouritesDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
  }

  @Override
  public PlayVideoViewModel get() {
    // Provider order mirrors the constructor's parameter order, repository then DAO; swapping them
    // would not compile since the types differ.
    return newInstance(repositoryProvider.get(), favouritesDaoProvider.get());
  }

  public static PlayVideoViewModel_Factory create(Provider<DataRepository> repositoryProvider,
      Provider<FavouritesDao> favouritesDaoProvider) {
    return new PlayVideoViewModel_Factory(repositoryProvider, favouritesDaoProvider);
  }

  public static PlayVideoViewModel newInstance(DataRepository repository,
      FavouritesDao favouritesDao) {
    return new PlayVideoViewModel(repository, favouritesDao);
  }
}
