// Stand-in for MVVMHabit's command action (me.goldze.mvvmhabit.binding.command.BindingAction),
// under the placeholder name the app's files use.
package unnamed;

public interface Action {
    void call();
}
