package org.intellij.lang.annotations;

public @interface dC9_2 {
  String value();
}
