/*
 * Registers HomeViewModel with Hilt's view-model lookup: BindsModule puts the instance into a map
 * keyed by its fully qualified class name, and KeyModule adds that same name to a key set.
 */
package norlenex.holisongs.jogira.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("norlenex.holisongs.jogira.viewmodels.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the map key in BindsModule exactly, or the set entry would name no bound view
      // model.
      return "norlenex.holisongs.jogira.viewmodels.HomeViewModel";
    }
  }
}
