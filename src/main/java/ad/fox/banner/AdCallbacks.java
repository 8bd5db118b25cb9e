/*
 * Declares the four events one ad reports; errors carry a numeric code and a message.
 */
package ad.fox.banner;

/** Callbacks of the app's ad views. */
public class AdCallbacks {

    /** What happens to one shown ad. */
    public interface AdListener {
        void onClick();

        void onAdShow();

        void onClose();

        void onError(int code, String message);
    }
}
