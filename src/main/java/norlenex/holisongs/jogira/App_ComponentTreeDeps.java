/*
 * An empty final class that declares no members of its own.
 */
package norlenex.holisongs.jogira;

public final class App_ComponentTreeDeps {}
