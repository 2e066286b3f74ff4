// Stand-in backend: one route of the app's server. The return value becomes "data" of the reply
// envelope (serialised with fastjson; a String stays a JSON string; a byte[] is sent raw, e.g. an
// image). Throw BizException for a business failure.
package stubserver;

public interface Handler {
    Object handle(Request req);
}
