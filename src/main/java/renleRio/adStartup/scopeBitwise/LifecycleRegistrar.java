package renleRio.adStartup.scopeBitwise;

/** The start-up controller {@link AdModuleController} under the name some callers use. */
class LifecycleRegistrar extends AdModuleController {
}
