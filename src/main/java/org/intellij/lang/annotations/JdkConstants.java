/*
 * Groups empty annotation types, each named for a family of JDK constants: alignments, cursor
 * types, input masks, calendar months, regex flags and Swing layout and selection values. None
 * declares elements, and without @Retention each keeps the default class-file retention.
 */
package org.intellij.lang.annotations;

public class JdkConstants {

  public @interface HorizontalAlignment {
  }

  public @interface FlowLayoutAlignment {
  }

  public @interface CursorType {
  }

  public @interface InputEventMask {
  }

  public @interface AdjustableOrientation {
  }

  public @interface CalendarMonth {
  }

  public @interface PatternFlags {
  }

  public @interface BoxLayoutAxis {
  }

  public @interface ListSelectionMode {
  }

  public @interface TreeSelectionMode {
  }

  public @interface FontStyle {
  }

  public @interface TitledBorderJustification {
  }

  public @interface TitledBorderTitlePosition {
  }

  public @interface TabPlacement {
  }

  public @interface TabLayoutPolicy {
  }
}
