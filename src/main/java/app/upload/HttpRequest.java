package app.upload;

import java.util.Map;

/**
 * Mutable request holder that serves BaseRequest's getters straight from public fields. Headers,
 * params and body start as null and url as an empty string until they are set.
 */
public final class HttpRequest extends BaseRequest {

    public Map<String, String> headers = null;

    public Map<String, String> params = null;

    public String url = "";

    /**
     * Has no setter; it must be assigned through the public field, otherwise getBody returns null.
     */
    public byte[] body = null;

    @Override
    public final Map<String, String> getHeaders() {
        return headers;
    }

    public final void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public final Map<String, String> getParams() {
        return params;
    }

    public final void setParams(Map<String, String> params) {
        this.params = params;
    }

    @Override
    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    @Override
    public final byte[] getBody() {
        return body;
    }
}
