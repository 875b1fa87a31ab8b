/*
 * Processor that wraps the given path, unchanged, in a result that always succeeds.
 */
package renleRio.itRelaDeb.bindingScoPa.photo.compress.async;

public class SuccessAsyncPathProcessor extends AsyncPathProcessor {
    @Override
    public Result<String> process(String path) throws Exception {
        return new SuccessResult(path);
    }
}
