package org.intellij.lang.annotations;

public class xhHlXfwE {

  public @interface KlEyuwutG_2 {
  }

  public @interface SfTR1_2 {
  }

  public @interface fnhQebRap2_2 {
  }

  public @interface EF7CRxp6yd_2 {
  }

  public @interface FecW__2 {
  }

  public @interface l8Zn9VT0gSQuqUzgIXb_2 {
  }

  public @interface EwxZ_2 {
  }

  public @interface Incs2JJrQxCTIuOj_2 {
  }

  public @interface dC9_2 {
  }

  public @interface xhHlXfwE_2 {
  }

  public @interface GevjGYq4tp_2 {
  }

  public @interface Bwi4c4trA_2 {
  }

  public @interface bClv_2 {
  }

  public @interface NRysR6YplzQu8b2jEL_2 {
  }

  public @interface PF5zaKyNt1mZXUtuqG_2 {
  }
}
