/*
 * Declares an empty package-private class with no fields or methods.
 */
package renleRio.itRelaDeb.bindingScoPa.download.core;

class Placeholder {

}
