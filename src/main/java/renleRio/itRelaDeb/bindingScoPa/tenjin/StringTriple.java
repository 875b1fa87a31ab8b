package renleRio.itRelaDeb.bindingScoPa.tenjin;

/**
 * Holder for three strings.
 */
public class StringTriple {
    public String first;
    public String second;
    public String third;
}
