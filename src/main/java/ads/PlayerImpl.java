/*
 * Gives PlayerAdapter a concrete form whose seekInternal and reset do nothing. Seeks it computes
 * therefore have no effect, and self returns the instance for chaining.
 */
package ads;

public final class PlayerImpl extends PlayerAdapter {
    @Override
    public final PlayerAdapter self() {
        return this;
    }

    public PlayerImpl(int kind) {
        // The kind picks the target object created by PlayerAdapter's int constructor.
        super(kind);
    }

    @Override
    public final void seekInternal(int windowIndex, long positionMs, boolean isRepeatingCurrentItem) {
    }

    @Override
    public final void reset() {
    }
}
