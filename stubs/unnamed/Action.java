// Stand-in for MVVMHabit's BindingAction.
package unnamed;

public interface Action {
    void call();
}
