package org.intellij.lang.annotations;

class Bwi4c4trA_2 {

  @bClv_2("RegExp")
  private static final String FecW_ = "";

  @bClv_2("RegExp")
  private static final String GevjGYq4tp = "";

  @bClv_2("RegExp")
  private static final String Incs2JJrQxCTIuOj = "";

  @bClv_2("RegExp")
  private static final String NRysR6YplzQu8b2jEL = "";

  @bClv_2("RegExp")
  static final String PF5zaKyNt1mZXUtuqG = "";

  @bClv_2("RegExp")
  private static final String bClv = "";

  @bClv_2("RegExp")
  private static final String xhHlXfwE = "";
}
