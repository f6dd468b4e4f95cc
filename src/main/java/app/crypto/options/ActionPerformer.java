/*
 * Adapts an ActionSource to Performable: perform only calls execute on the wrapped source, and of
 * is a factory for this wrapper.
 */
package app.crypto.options;

public final class ActionPerformer implements Performable {
    public final ActionSource target;

    public ActionPerformer(ActionSource source) {
        target = source;
    }

    public static Performable of(ActionSource source) {
        return new ActionPerformer(source);
    }

    @Override
    public final void perform() {
        target.execute();
    }
}
