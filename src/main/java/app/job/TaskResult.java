package app.job;

/**
 * A job that has run: response holds its return code.
 */
public class TaskResult {
    public Code response;

    /** A return code: u is 0 on success. */
    public static final class Code {
        public final int u;

        public Code(int u) {
            this.u = u;
        }
    }
}
