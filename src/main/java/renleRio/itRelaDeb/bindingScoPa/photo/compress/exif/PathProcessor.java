/*
 * Contract mapping an input path string to an output path string.
 */
package renleRio.itRelaDeb.bindingScoPa.photo.compress.exif;

public abstract class PathProcessor {
   public abstract String process(String path);
}
