/*
 * Result carrying a path string that always reports success and has no error message.
 */
package renleRio.itRelaDeb.bindingScoPa.photo.compress.async;

class SuccessResult extends Result<String> {
    SuccessResult(String path) {
        super(path);
    }

    @Override
    public boolean isSuccess() {
        return true;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
