// Stand-in backend: a business failure. The server answers isBizSuccess false, errCode "1" and
// the message in both errMsg and bizErrorMsg (the app shows one or the other).
package stubserver;

public class BizException extends RuntimeException {
    public BizException(String message) {
        super(message);
    }
}
