package org.intellij.lang.annotations;

@FecW__2("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface Incs2JJrQxCTIuOj_2 {
}
