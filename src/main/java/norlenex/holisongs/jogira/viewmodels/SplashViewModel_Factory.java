/*
 * Builds SplashViewModel objects from a DataRepository and a SettingsDao. get() pulls one value
 * from each provider per call and forwards them to newInstance, which runs the constructor;
 * create() produces a factory from the two providers, and newInstance lets a caller skip providers
 * altogether.
 */
package norlenex.holisongs.jogira.viewmodels;

import dagger.internal.Factory;

import norlenex.holisongs.jogira.db.dao.SettingsDao;
import norlenex.holisongs.jogira.repository.DataRepository;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  public SplashViewModel_Factory(Provider<DataRepository> repositoryProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public SplashViewModel get() {
    // A new SplashViewModel results from every get(); nothing here caches it.
    return newInstance(repositoryProvider.get(), settingsDaoProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<DataRepository> repositoryProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    return new SplashViewModel_Factory(repositoryProvider, settingsDaoProvider);
  }

  public static SplashViewModel newInstance(DataRepository repository, SettingsDao settingsDao) {
    return new SplashViewModel(repository, settingsDao);
  }
}
