/*
 * Declares one method that injects App; the root component SingletonC implements it.
 */
package norlenex.holisongs.jogira;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
