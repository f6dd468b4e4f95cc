package app.crypto.options;

public final class ActionPerformer implements Performable {
    public final ActionSource target;

    public ActionPerformer(ActionSource s) {
        target = s;
    }

    public static Performable of(ActionSource s) {
        return new ActionPerformer(s);
    }

    @Override
    public final void perform() {
        // Each call runs the source again; nothing here limits it to one run.
        target.execute();
    }
}
