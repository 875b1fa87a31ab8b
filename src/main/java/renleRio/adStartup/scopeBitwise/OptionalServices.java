package renleRio.adStartup.scopeBitwise;

/** A service started with the ad modules; it logs each step of the start-up it is told of, as ServiceStarter. */
class OptionalServices extends ServiceStarter {
}
