/*
 * A single-method callback for being told that the rotation changed.
 */
package renleRio.itRelaDeb.bindingScoPa.efficiencyLo;

public interface OrientationCallback {
    void onRotationChanged();
}
