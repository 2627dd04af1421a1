// Stand-in for MVVMHabit's BindingCommand (me.goldze.mvvmhabit.binding.command), under the
// placeholder name the app's files use: what a binding calls on a click (execute()) or with a
// value such as a text or a checked state (execute(T)).
package unnamed;

public class BindingCommand<T> {
    private Action execute;
    private ActionConsumer<T> consumer;

    public BindingCommand(Action execute) {
        this.execute = execute;
    }

    public BindingCommand(ActionConsumer<T> execute) {
        this.consumer = execute;
    }

    /** Calls the Action (nothing for a command made with an ActionConsumer). */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /** Calls the ActionConsumer with parameter (nothing for a command made with an Action). */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
