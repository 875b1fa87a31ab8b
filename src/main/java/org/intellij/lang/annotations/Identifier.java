/*
 * Annotation whose @Pattern regex accepts exactly one Java identifier: a start character, then any
 * number of part characters.
 */
package org.intellij.lang.annotations;

@Pattern("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface Identifier {
}
