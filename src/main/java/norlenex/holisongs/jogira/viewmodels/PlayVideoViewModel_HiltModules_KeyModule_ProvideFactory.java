package norlenex.holisongs.jogira.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance is returned; the holder class delays its creation until first use, and
    // JVM class initialisation keeps that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlayVideoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlayVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
