package org.intellij.lang.annotations;

public @interface bClv_2 {
  String value();
}
