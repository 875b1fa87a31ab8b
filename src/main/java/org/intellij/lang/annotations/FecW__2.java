package org.intellij.lang.annotations;

public @interface FecW__2 {
  String value();
}
