/*
 * Durations in seconds for timeout arguments; DAY is 86400.
 */
package renleRio.itRelaDeb.bindingScoPa.cache;

public interface TimeUnits {
    int SECOND = 1;
    int MINUTE = SECOND * 60;
    int HOUR = MINUTE * 60;
    int DAY = HOUR * 24;
}
