/*
 * Dagger factory for AppModule's database binding: get() takes a context from its provider and
 * calls the module method through the static helper, which rejects a null result.
 */
package norlenex.holisongs.jogira.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlenex.holisongs.jogira.db.AppDatabase;

import javax.inject.Provider;

public final class AppModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Each get() builds a new database; the component keeps one, as the binding is @Singleton.
    return provideAppDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideAppDatabaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase(AppModule instance, Context context) {
    // checkNotNullFromProvides throws if the module returns null, because the binding is not
    // marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
