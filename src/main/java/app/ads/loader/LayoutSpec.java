/*
 * Mutable holder for a named element's text, size and top-left position.
 */
package app.ads.loader;

public class LayoutSpec {
  public int height;
  public int width;
  public String name;
  public String text;
  public int top;
  public int left;
}
