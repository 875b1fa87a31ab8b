/*
 * Holder class with no members beyond a private constructor that blocks instantiation.
 */
package renleRio.asDesSta.res;

public final class AppResources {

  private AppResources() {}
}
