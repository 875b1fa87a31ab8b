package renleRio.itRelaDeb.bindingScoPa.tenjin;

/**
 * Impression record passed to the tracker as a transaction.
 */
public class ImpressionRecord {
    public double amount;
    public String value;
    public String recordId;
    public String name;
    public String label;
}
