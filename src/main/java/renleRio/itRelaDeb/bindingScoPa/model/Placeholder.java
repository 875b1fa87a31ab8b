/*
 * Declares an empty public class with no fields or methods.
 */
package renleRio.itRelaDeb.bindingScoPa.model;

public class Placeholder {}
