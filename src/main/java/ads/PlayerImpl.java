package ads;

public final class PlayerImpl extends PlayerAdapter {
    @Override
    public final PlayerAdapter self() {
        return this;
    }

    public PlayerImpl(int kind) {
        super(kind);
    }
}
