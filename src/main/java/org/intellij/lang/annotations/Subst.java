/*
 * Annotation with one required String element, value, which every use must supply.
 */
package org.intellij.lang.annotations;

public @interface Subst {
  String value();
}
