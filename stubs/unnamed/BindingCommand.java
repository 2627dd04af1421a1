// Stand-in for MVVMHabit's BindingCommand: what a binding calls on a click (execute()) or with a
// value such as a text or a checked state (execute(T)).
package unnamed;

public class BindingCommand<T> {
    private Action action;
    private ActionConsumer<T> consumer;

    public BindingCommand(Action execute) {
        action = execute;
    }

    public BindingCommand(ActionConsumer<T> execute) {
        consumer = execute;
    }

    public void execute() {
        if (action != null) {
            action.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
