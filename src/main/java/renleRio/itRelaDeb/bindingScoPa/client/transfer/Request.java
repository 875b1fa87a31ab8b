/*
 * Immutable value object for one upload. The constructor stores the tag, local file path, form
 * fields, media type and upload URL, and each getter returns its value unchanged. Nothing is
 * validated.
 */
package renleRio.itRelaDeb.bindingScoPa.client.transfer;

import java.util.Map;

/** An upload: the local file, the server URL, the media type and the form fields. */
public class Request {
    /**
     * The tag is kept as given. It is the value that tag comparisons would read back through
     * getTag.
     */
    private final String tag;
    private final String localFilePath;
    /**
     * The map is stored as passed, not copied, so later changes the caller makes to it show
     * through getFormFields.
     */
    private final Map<String, String> formFields;
    private final String mediaType;
    private final String uploadUrl;

    public Request(String tag, String localFilePath, Map<String, String> formFields, String mediaType, String uploadUrl) {
        this.tag = tag;
        this.localFilePath = localFilePath;
        this.formFields = formFields;
        this.mediaType = mediaType;
        this.uploadUrl = uploadUrl;
    }

    public String getTag() {
        return tag;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public Map<String, String> getFormFields() {
        return formFields;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }
}
