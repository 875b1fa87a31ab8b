/*
 * Declares no members; its private constructor blocks instantiation.
 */
package renleRio.itRelaDeb.bindingScoPa.resources;

public final class ResourceIdsHolder {
    
    private ResourceIdsHolder() {
    }
}
