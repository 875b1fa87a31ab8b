package renleRio.adStartup.scopeBitwise;

/** The module scorer ({@link DefaultValueMapper}) under the name some callers use. */
public class DeviceMapper extends DefaultValueMapper {
}
