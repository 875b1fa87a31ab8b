/*
 * Immutable pair of rotation degrees and mirror flag; the no-argument form means no rotation and
 * no mirroring.
 */
package renleRio.itRelaDeb.bindingScoPa.photo.compress.exif;

class ExifOrientation {
    public final int rotation;
    public final boolean mirrored;

    protected ExifOrientation() {
        rotation = 0;
        mirrored = false;
    }

    protected ExifOrientation(int rotation, boolean mirrored) {
        this.rotation = rotation;
        this.mirrored = mirrored;
    }
}
