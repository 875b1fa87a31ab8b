/** Test fixture: the optional class that the attribution code looks up before it asks for attribution, present under the hidden name the code asks for. */
public class s5k73xx {
}
