package renleRio.itRelaDeb.bindingScoPa.constants;

/** The settings under the name the placement code uses: every member is {@link AppSettings}'. */
public class AdConfig extends AppSettings {
}
