package app.job;

/**
 * A job that has run: response holds its return code.
 */
public class TaskResult {
    public Code response;

    /** A return code: value is 0 on success. */
    public static final class Code {
        public final int value;

        public Code(int value) {
            this.value = value;
        }
    }
}
