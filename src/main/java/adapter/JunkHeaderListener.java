package adapter;

/**
 * Header listener of JunkAdapter. The header clicks reach it as an app.codec.TaggedHolder.
 */
public interface JunkHeaderListener {
}
