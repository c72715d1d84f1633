package easier.taobao.com.easyadapter;

/**
 * Thrown when a type resolver names an item class that no delegate was registered for.
 */
public class TypeMismatchException extends Exception {

    public TypeMismatchException(String message) {
        super(message);
    }
}
