/*
 * Holds named regex constants for the parts of a printf-style format specifier, each marked
 * @Language("RegExp"); only PRINT_FORMAT is visible outside this class.
 */
package org.intellij.lang.annotations;

class PrintFormatPattern {

  @Language("RegExp")
  private static final String ARG_INDEX = "";

  @Language("RegExp")
  private static final String FLAGS = "";

  @Language("RegExp")
  private static final String WIDTH = "";

  @Language("RegExp")
  private static final String PRECISION = "";

  @Language("RegExp")
  static final String PRINT_FORMAT = "";

  @Language("RegExp")
  private static final String CONVERSION = "";

  @Language("RegExp")
  private static final String TEXT = "";
}
